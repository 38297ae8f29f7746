/*
 * Runs in a fixed order: the test AARs' jars first, then the main AARs' jars, manifests and res/,
 * then the package of each extracted manifest joins the R package list, then the source copy, then
 * one aapt run. unpackClasses fills resDirs, and main reads the manifest beside each entry and
 * passes the entry to aapt with -S. fixRes rewrites each extracted XML file on its way out.
 * deleteTree empties each output tree before it is written again, so dropped inputs leave nothing
 * behind.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by the pom (java Prep.java basedir target rPackages excludedSources) in generate-sources:
 * unpacks the AARs' classes into target/classes (androidx.test's into target/test-classes), rewrites their res/
 * for Debian's aapt, runs aapt (R for the app and the library packages, target/resources.ap_), and copies
 * src/main/java less the excluded sources into target/included-sources.
 */
public class Prep {
    /**
     * Matches an empty id declaration, self-closed or with an empty close tag; fixRes turns <id
     * name="title"/> into <item type="id" name="title"/>.
     */
    static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Captures name="android:..." of an attr that also has a format before or after the name, so
     * fixRes can drop the format: <attr format="string" name="android:text"/> becomes <attr
     * name="android:text"/>.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr (?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    /**
     * A dimen whose value ends in %, such as 50%, which fixRes rewrites as a fraction item with
     * the same name and value.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    /**
     * Group 1 is the API level in a folder's -v qualifier: values-v31 gives 31.
     */
    static final Pattern NEW_QUALIFIER = Pattern.compile(".*-v(\\d+)$");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        // The colon-separated packages go into a mutable list, so the AARs' packages can be
        // appended for --extra-packages.
        List<String> rPackages = new ArrayList<>(Arrays.asList(args[2].trim().split(":")));
        // Maven reads "$$" in the pom as "$": compare names with "$$" folded the same way.
        Set<String> excluded = new HashSet<>();
        // Paths in the optional fourth argument are relative to src/main/java, in the form
        // relativize gives in copySources.
        for (String f : args.length > 3 ? args[3].trim().split("\\s+") : new String[0]) excluded.add(f.replace("$$", "$"));

        unpackClasses(target.resolve("test-aars"), target.resolve("test-classes"), null, null);
        List<Path> resDirs = new ArrayList<>();
        unpackClasses(target.resolve("aars"), target.resolve("classes"), target.resolve("aar-res"), resDirs);
        for (Path res : resDirs) {
            String manifest = new String(Files.readAllBytes(res.getParent().resolve("AndroidManifest.xml")));
            Matcher m = PACKAGE.matcher(manifest);
            if (m.find() && !rPackages.contains(m.group(1))) rPackages.add(m.group(1));
        }

        copySources(base.resolve("src/main/java"), target.resolve("included-sources"), excluded);

        Path rDir = target.resolve("generated-sources/r");
        // The directory is emptied first, so R files for packages that are no longer passed do not
        // survive from an earlier run.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -m writes R.java under package directories inside -J, and --auto-add-overlay lets later
        // -S directories add resources that the earlier ones lack.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", base.resolve("src/main/res").toString()));
        // aapt gives precedence to the first -S directory that holds a resource. The app's res
        // therefore wins over any AAR, and an AAR earlier in sorted name order wins over a later
        // one.
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(Arrays.asList("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", rPackages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The sources hold com.dratatix.teachapp.Manifest themselves; aapt's copies would clash with it.
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path f : s.filter(f -> f.getFileName().toString().equals("Manifest.java")).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }

    /**
     * Unpacks each .aar in sorted path order, with REPLACE_EXISTING, so a class found in two AARs
     * comes from the later one. With resOut set, the manifest and res/ go to resOut/<aar name>/,
     * and the res path joins resDirs once a res file is written. A missing aars directory changes
     * nothing.
     */
    static void unpackClasses(Path aars, Path classes, Path resOut, List<Path> resDirs) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        try (Stream<Path> s = Files.list(aars)) {
            for (Path aar : s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path resDir = resOut == null ? null : resOut.resolve(name).resolve("res");
                if (resDir != null) deleteTree(resDir.getParent());
                boolean hasRes = false;
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(e)) {
                                unzip(in, classes);
                            }
                        } else if (resDir != null && n.equals("AndroidManifest.xml")) {
                            Files.createDirectories(resDir.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, resDir.getParent().resolve(n), StandardCopyOption.REPLACE_EXISTING);
                            }
                        } else if (resDir != null && n.startsWith("res/") && !e.isDirectory()) {
                            String folder = n.split("/")[1];
                            Matcher v = NEW_QUALIFIER.matcher(folder);
                            // values-v30 and layout-v31 are dropped whole, while values-v29 is
                            // kept.
                            if (v.matches() && Integer.parseInt(v.group(1)) >= 30) continue;
                            Path out = resDir.getParent().resolve(n);
                            Files.createDirectories(out.getParent());
                            try (InputStream in = zip.getInputStream(e)) {
                                if (n.endsWith(".xml")) {
                                    // XML is decoded and re-encoded as UTF-8 around fixRes, and
                                    // other files are copied byte for byte.
                                    Files.write(out, fixRes(folder, new String(in.readAllBytes(), "UTF-8")).getBytes("UTF-8"));
                                } else {
                                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                                }
                            }
                            // Only res files set this, so an AAR that has a manifest but no
                            // resources is never passed to aapt.
                            hasRes = true;
                        }
                    }
                }
                if (hasRes) resDirs.add(resDir);
            }
        }
    }

    /** Rewrites the AAPT2-only forms that aapt 1 refuses. */
    static String fixRes(String folder, String xml) {
        if (folder.startsWith("values")) {
            xml = ID.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
            xml = ANDROID_ATTR_FORMAT.matcher(xml).replaceAll("<attr $1");
            xml = PERCENT_DIMEN.matcher(xml).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
        } else {
            // In folders other than values, quoted @id/ references become @+id/, which declares
            // the id where it is used: android:layout_below="@id/title" becomes "@+id/title".
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static void unzip(InputStream jar, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = dest.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void copySources(Path src, Path dest, Set<String> excluded) throws IOException {
        deleteTree(dest);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString();
                // rel uses the platform separator, so on Unix an excluded entry reads like
                // com/x/Foo.java.
                if (excluded.contains(rel.replace("$$", "$"))) continue;
                Path out = dest.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order sorts each path before its parent directory, so every directory is
            // already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
