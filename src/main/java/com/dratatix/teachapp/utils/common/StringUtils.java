/*
 * Text helpers for checking phone numbers and email addresses, formatting counts in K units,
 * shifting character codes and cleaning HTML. The HTML cleaners share one sequence: remove script
 * blocks, remove tags (keeping image tags when the text contains "img"), decode a fixed set of
 * entities, then handle whitespace. htmlToList deletes all whitespace and splits on "█", while
 * delOptionTag and delHTMLTag collapse it to single spaces and trim. setHtml and setOptions keep
 * the markup instead, dropping inline style attributes and injecting an image width style.
 * intTranHuman relies on changeNumWithInput for its K formatting.
 */
package com.dratatix.teachapp.utils.common;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * The whole string must be exactly 11 digits, starting with 1 and with a second digit from 3
     * to 9. "13800000000" passes, while "12800000000" and "+8613800000000" fail.
     */
    public static boolean isMobile(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }

        // 手机号码判断
        Pattern p = Pattern.compile("[1][3456789]\\d{9}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static boolean isEmail(String email) {
        if (null == email || "".equals(email)) return false;
        Pattern p = Pattern
            .compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Removes every <...> tag. "&nbsp" and "&rarr" become a space, with or without the semicolon. A
     * null input makes matcher throw, which the catch turns into "".
     */
    public static String deleteHtml(String input) {
        try {
            String regEx = "<[^>]+>"; // 定义HTML标签的正则表达式
            Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(input);
            // "&nbsp;" is replaced before "&nbsp" so the semicolon is not left behind, and the
            // same order holds for &rarr.
            return m.replaceAll("").replace("&nbsp;", " ").replace("&nbsp", " ").replace("&rarr;", " ").replace("&rarr", " ");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Same cleanup as deleteHtml, then every newline (\n) is removed as well; carriage returns are
     * kept. A null input returns "".
     */
    public static String deletePostContent(String input) {
        try {
            String regEx = "<[^>]+>"; // 定义HTML标签的正则表达式
            Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(input);
            return m.replaceAll("").replace("&nbsp;", " ").replace("&nbsp", " ").replace("&rarr;", " ").replace("&rarr", " ").replaceAll("\n", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Char 12288 becomes 32, and each char strictly between 65280 and 65375 is shifted down by
     * 65248, so 65281 becomes 33 and 65374 becomes 126. All other chars are kept. A null input
     * throws.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char)32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375) c[i] = (char)(c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Counts up to 1000, negatives included, are shown as they are. Counts from 1001 to 10000 go
     * through changeNumWithInput with a divisor of 1000, and larger ones become "10K+". For
     * example, 1000 gives "1000", 1500 gives "1.5K" and 10000 gives "10K".
     */
    public static String intTranHuman(int number) {
        String count;
        if (number <= 1000) {
            count = number + "";
        } else if (number > 1000 && number <= 10000) {
            count = changeNumWithInput(number, 1000.0f, "K");
        } else {
            count = "10K+";
        }
        return count;
    }

    public static String changeNumWithInput(int number, float x, String cd) {
        float num, result;
        String S;
        num = number;
        // Divides in float and formats with one decimal using "#.0", then drops a trailing ".0".
        // So 2000/1000 formats as "2.0" and ends as "2K", while 1500 gives "1.5K". When the
        // quotient is not above 1, as with 1000/1000, the plain number is returned without the
        // suffix.
        result = num / x;
        if (result > 1) {
            DecimalFormat df = new DecimalFormat("#.0");
            S = df.format(result).endsWith(".0") ? df.format(result).replace(".0", "") + cd
                : df.format(result) + cd;
        } else {
            S = number + "";
        }
        return S;
    }

    // 设置style
    public static String setHtml(String html) {
        if (html == null) {
            return "";
        }
        // Inline style attributes are removed first so the style inserted into each <img
        // afterwards survives. For example, <img style="width:500px" src=a> becomes <img
        // style="max-width:100%;height:auto" src=a>. The lazy (.*?) stops at the first closing
        // quote, so each attribute is removed on its own.
        Pattern p = Pattern.compile(" style=\"(.*?)\"");
        Matcher m = p.matcher(html);
        if (m.find()) {
            html = m.replaceAll("");
        }
        return html.replace("<img", "<img style=\"max-width:100%;height:auto\"").replace("&nbsp;", " ");

    }

    // 设置选项的style
    public static String setOptions(String html) {
        if (html == null) {
            return "";
        }
        // As in setHtml, stripping has to come before the width style is added, or the inserted
        // style would be removed too.
        Pattern p = Pattern.compile(" style=\"(.*?)\"");
        Matcher m = p.matcher(html);
        if (m.find()) {
            html = m.replaceAll("");
        }
        // Unlike setHtml, images are stretched to full width and &nbsp; is left untouched.
        return html.replace("<img", "<img style=\"width:100%;height:auto\"");
    }

    /** 去除HTML标签与实体后，按“█”分割为数组 */
    public static String[] htmlToList(String html) {
        // Runs of spaces, form feeds, tabs and \v characters are deleted outright rather than
        // turned into one space, so words separated by spaces end up joined.
        String reg_charset = "[ \\f\\t\\v]+";
        // Because the \s* alternative matches any whitespace, replacing with "" removes every
        // remaining whitespace character; the empty matches it also yields insert nothing.
        String reg_trim = "\\s*|\t|\r|\n"; // 去除空白字符
        // Collapsing below is a single non-overlapping pass: "a██b" becomes "a█b", but "a███b"
        // becomes "a██b", which splits into "a", "" and "b".
        String reg_double_block = "██";
        String reg_block = "█";

        String reg_html = "(<\\S[^>]*>)"; // 定义HTML标签的正则表达式
        // Matches every tag except those opening with whitespace or with img, case-insensitively,
        // so <IMG is kept as well. reg_html instead removes every tag that does not open with
        // whitespace.
        String reg_image = "(<(?![\\s\\v]|img)[^>]*>)"; // 定义除图片标签以外的正则表达式
        // Script blocks are removed together with their bodies before tags are stripped. Otherwise
        // the tag pass would drop only the script tags and leave their code as text.
        String reg_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script标签的正则表达式

        // Here &nbsp;, &ensp; and &emsp; are deleted, not turned into spaces as delOptionTag and
        // delHTMLTag do.
        String reg_script_space = "&nbsp;";
        String reg_script_space_ensp = "&(ensp|emsp);";

        String reg_quot = "&(quot|#34);"; // 以下为需要转换的HTML实体
        String reg_amp = "&(amp|#38);";
        String reg_apos = "&(apos|#39);";
        String reg_lt = "&(lt|#60);";
        String reg_gt = "&(gt|#62);";

        String reg_script_bjia = "&(ldquo|#8220);";
        String reg_script_ujia = "&(rdquo|#8221);";
        String reg_script_cheng = "&(times|#215);";
        String reg_script_chu = "&(divide|#247);";
        String reg_script_zdian = "&(middot|#183);";

        // A null html makes this first matcher call throw.
        Pattern p_script = Pattern.compile(reg_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(html);
        // 过滤script标签
        html = m_script.replaceAll("");
        // The contains check is case-sensitive while the pattern is not. Text containing <img
        // src=x> keeps that tag, but text whose only image tag is <IMG src=x> uses reg_html and
        // loses it.
        Pattern p_html = Pattern.compile(html.contains("img") ? reg_image : reg_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(html);
        // 过滤html标签
        html = m_html.replaceAll("");

        // 转换HTML实体
        p_script = Pattern.compile(reg_quot, Pattern.CASE_INSENSITIVE);
        // Entities are decoded only after tags are stripped, so an encoded "&lt;b&gt;" ends up as
        // visible text instead of being removed.
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("\"");
        p_script = Pattern.compile(reg_amp, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        // &amp; is decoded before &lt; and &gt;, so a double-encoded "&amp;lt;" ends up as "<".
        html = m_script.replaceAll("&");
        p_script = Pattern.compile(reg_apos, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("'");
        p_script = Pattern.compile(reg_lt, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("<");
        p_script = Pattern.compile(reg_gt, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(">");
        p_script = Pattern.compile(reg_script_space, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("");
        p_script = Pattern.compile(reg_script_space_ensp, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("");

        // Named and numeric forms are both matched case-insensitively, so &#215; and &TIMES; both
        // become ×.
        p_script = Pattern.compile(reg_script_bjia, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("“");
        p_script = Pattern.compile(reg_script_ujia, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("”");
        p_script = Pattern.compile(reg_script_cheng, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("×");
        p_script = Pattern.compile(reg_script_chu, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("÷");
        p_script = Pattern.compile(reg_script_zdian, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("·");

        // 去除空白字符
        p_script = Pattern.compile(reg_charset, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("");
        p_script = Pattern.compile(reg_trim, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("");
        p_script = Pattern.compile(reg_double_block, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("█");

        // These fixed replacements are case-sensitive, unlike the regex ones above, so "&ALPHA;"
        // is left as it is. They run after whitespace removal, so the characters they produce are
        // not touched by it.
        html = html.replace("&rarr;", "→");
        html = html.replace("&lsquo;", "'");
        html = html.replace("&rsquo;", "'");
        html = html.replace("&sbquo;", "“");
        html = html.replace("&ldquo;", "”");
        html = html.replace("&mdash;", "—");
        html = html.replace("&ndash;", "–");
        html = html.replace("&hellip;", "…");
        html = html.replace("&bull;", "•");
        html = html.replace("&ne;", "≠");
        html = html.replace("&alpha;", "α");
        html = html.replace("&beta;", "β");
        html = html.replace("&theta;", "θ");
        html = html.replace("&gamma;", "γ");
        html = html.replace("&delta;", "δ");
        html = html.replace("&epsilon;", "ε");
        html = html.replace("&zeta;", "ζ");
        html = html.replace("&eta;", "η");
        html = html.replace("&kappa;", "κ");
        html = html.replace("&mu;", "μ");
        html = html.replace("&pi;", "π");
        html = html.replace("&lambda;", "λ");
        html = html.replace("&phi;", "φ");
        html = html.replace("&upsilon;", "υ");
        html = html.replace("&chi;", "χ");
        html = html.replace("&omega;", "ω");
        html = html.replace("&infin;", "∞");
        html = html.replace("&radic;", "√");
        html = html.replace("&deg;", "°");
        html = html.replace("&permil;", "‰");
        html = html.replace("&sup3;", "³");
        html = html.replace("&plusmn;", "±");

        // String.split drops trailing empty strings but keeps leading ones. "a█" gives just "a",
        // "█a" gives "" and "a", and text with no "█" gives a single element.
        return html.split(reg_block);
    }

    /**
     * Tags are stripped only when the text contains lowercase "img", and then only non-image tags.
     * Without it every tag, such as <p>, passes through unchanged. Entities are then decoded and
     * whitespace is collapsed as in delHTMLTag.
     */
    public static String delOptionTag(String html) { // 保留图片标签，一次性过滤
        String reg_charset = "[ \\f\\t\\v]+";
        // Applied after entity decoding, so spaces produced from &nbsp; are merged too. The result
        // is trimmed at the end.
        String reg_trim = "[\\s]+"; // 合并空白字符

        String reg_image = "(<(?![\\s\\v]|img)[^>]*>)"; // 定义除图片标签以外的正则表达式
        String reg_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script标签的正则表达式

        String reg_script_space = "&nbsp;";
        String reg_script_space_ensp = "&(ensp|emsp);";

        String reg_quot = "&(quot|#34);"; // 以下为需要转换的HTML实体
        String reg_amp = "&(amp|#38);";
        String reg_apos = "&(apos|#39);";
        String reg_lt = "&(lt|#60);";
        String reg_gt = "&(gt|#62);";

        String reg_script_bjia = "&(ldquo|#8220);";
        String reg_script_ujia = "&(rdquo|#8221);";
        String reg_script_cheng = "&(times|#215);";
        String reg_script_chu = "&(divide|#247);";
        String reg_script_zdian = "&(middot|#183);";

        Pattern p_script = Pattern.compile(reg_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(html);
        // 过滤script标签
        html = m_script.replaceAll("");
        if (html.contains("img")) {
            Pattern p_html = Pattern.compile(reg_image, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(html);
            // 过滤除图片以外的html标签
            html = m_html.replaceAll("");
        }

        // 转换HTML实体
        p_script = Pattern.compile(reg_quot, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("\"");
        p_script = Pattern.compile(reg_amp, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("&");
        p_script = Pattern.compile(reg_apos, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("'");
        p_script = Pattern.compile(reg_lt, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("<");
        p_script = Pattern.compile(reg_gt, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(">");
        p_script = Pattern.compile(reg_script_space, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(" ");
        p_script = Pattern.compile(reg_script_space_ensp, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(" ");

        p_script = Pattern.compile(reg_script_bjia, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("“");
        p_script = Pattern.compile(reg_script_ujia, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("”");
        p_script = Pattern.compile(reg_script_cheng, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("×");
        p_script = Pattern.compile(reg_script_chu, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("÷");
        p_script = Pattern.compile(reg_script_zdian, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("·");

        // 合并多余空白
        p_script = Pattern.compile(reg_charset, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(" ");
        p_script = Pattern.compile(reg_trim, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(" ");

        html = html.replace("&rarr;", "→");
        // These map to the curly quotes ‘ and ’, whereas htmlToList maps both to a plain
        // apostrophe.
        html = html.replace("&lsquo;", "‘");
        html = html.replace("&rsquo;", "’");
        html = html.replace("&sbquo;", "“");
        html = html.replace("&ldquo;", "”");
        html = html.replace("&mdash;", "—");
        html = html.replace("&ndash;", "–");
        html = html.replace("&hellip;", "…");
        html = html.replace("&bull;", "•");
        html = html.replace("&ne;", "≠");
        html = html.replace("&alpha;", "α");
        html = html.replace("&beta;", "β");
        html = html.replace("&theta;", "θ");
        html = html.replace("&gamma;", "γ");
        html = html.replace("&delta;", "δ");
        html = html.replace("&epsilon;", "ε");
        html = html.replace("&zeta;", "ζ");
        html = html.replace("&eta;", "η");
        html = html.replace("&kappa;", "κ");
        html = html.replace("&mu;", "μ");
        html = html.replace("&pi;", "π");
        html = html.replace("&lambda;", "λ");
        html = html.replace("&phi;", "φ");
        html = html.replace("&upsilon;", "υ");
        html = html.replace("&chi;", "χ");
        html = html.replace("&omega;", "ω");
        html = html.replace("&infin;", "∞");
        html = html.replace("&radic;", "√");
        html = html.replace("&deg;", "°");
        html = html.replace("&permil;", "‰");
        html = html.replace("&sup3;", "³");
        html = html.replace("&plusmn;", "±");

        return html.trim();
    }

    /**
     * Removes every tag, except image tags when the text contains lowercase "img", then decodes
     * entities and collapses whitespace. For example, "<p>a&nbsp;&nbsp;b</p>" loses its tags, the
     * two &nbsp; become two spaces, and those merge, giving "a b".
     */
    public static String delHTMLTag(String html) { // 全部删除 一次性过滤
        String reg_charset = "[ \\f\\t\\v]+";
        String reg_trim = "[\\s]+"; // 合并空白字符

        String reg_html = "(<\\S[^>]*>)"; // 定义HTML标签的正则表达式
        String reg_image = "(<(?![\\s\\v]|img)[^>]*>)"; // 定义除图片标签以外的正则表达式
        String reg_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script标签的正则表达式

        String reg_script_space = "&nbsp;";
        String reg_script_space_ensp = "&(ensp|emsp);";

        String reg_quot = "&(quot|#34);"; // 以下为需要转换的HTML实体
        String reg_amp = "&(amp|#38);";
        String reg_apos = "&(apos|#39);";
        String reg_lt = "&(lt|#60);";
        String reg_gt = "&(gt|#62);";

        String reg_script_bjia = "&(ldquo|#8220);";
        String reg_script_ujia = "&(rdquo|#8221);";
        String reg_script_cheng = "&(times|#215);";
        String reg_script_chu = "&(divide|#247);";
        String reg_script_zdian = "&(middot|#183);";

        Pattern p_script = Pattern.compile(reg_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(html);
        // 过滤script标签
        html = m_script.replaceAll("");
        Pattern p_html = Pattern.compile(html.contains("img") ? reg_image : reg_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(html);
        // 过滤html标签
        html = m_html.replaceAll("");

        // 转换HTML实体
        p_script = Pattern.compile(reg_quot, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("\"");
        p_script = Pattern.compile(reg_amp, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("&");
        p_script = Pattern.compile(reg_apos, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("'");
        p_script = Pattern.compile(reg_lt, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("<");
        p_script = Pattern.compile(reg_gt, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(">");
        p_script = Pattern.compile(reg_script_space, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(" ");
        p_script = Pattern.compile(reg_script_space_ensp, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(" ");

        p_script = Pattern.compile(reg_script_bjia, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("“");
        p_script = Pattern.compile(reg_script_ujia, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("”");
        p_script = Pattern.compile(reg_script_cheng, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("×");
        p_script = Pattern.compile(reg_script_chu, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("÷");
        p_script = Pattern.compile(reg_script_zdian, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll("·");

        // 合并多余空白
        p_script = Pattern.compile(reg_charset, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(" ");
        p_script = Pattern.compile(reg_trim, Pattern.CASE_INSENSITIVE);
        m_script = p_script.matcher(html);
        html = m_script.replaceAll(" ");

        html = html.replace("&rarr;", "→");
        html = html.replace("&lsquo;", "‘");
        html = html.replace("&rsquo;", "’");
        html = html.replace("&sbquo;", "“");
        html = html.replace("&ldquo;", "”");
        html = html.replace("&mdash;", "—");
        html = html.replace("&ndash;", "–");
        html = html.replace("&hellip;", "…");
        html = html.replace("&bull;", "•");
        html = html.replace("&ne;", "≠");
        html = html.replace("&alpha;", "α");
        html = html.replace("&beta;", "β");
        html = html.replace("&theta;", "θ");
        html = html.replace("&gamma;", "γ");
        html = html.replace("&delta;", "δ");
        html = html.replace("&epsilon;", "ε");
        html = html.replace("&zeta;", "ζ");
        html = html.replace("&eta;", "η");
        html = html.replace("&kappa;", "κ");
        html = html.replace("&mu;", "μ");
        html = html.replace("&pi;", "π");
        html = html.replace("&lambda;", "λ");
        html = html.replace("&phi;", "φ");
        html = html.replace("&upsilon;", "υ");
        html = html.replace("&chi;", "χ");
        html = html.replace("&omega;", "ω");
        html = html.replace("&infin;", "∞");
        html = html.replace("&radic;", "√");
        html = html.replace("&deg;", "°");
        html = html.replace("&permil;", "‰");
        html = html.replace("&sup3;", "³");
        html = html.replace("&plusmn;", "±");

        return html.trim();
    }

    /**
     * Everything from a '<' to the nearest '>' is removed together with ordinary spaces, but only
     * once a tag is found, so text with no tag keeps its spaces. A null content throws.
     */
    public static String dealContent(String content) {
        String reg_html = "(<.+?>)|(</.+?>)"; // 定义HTML标签的正则表达式
        Pattern r = Pattern.compile(reg_html); // 转换成正则表达式
        Matcher m = r.matcher(content); // 匹配content里正则
        while (m.find()) { // 是否匹配
            content = m.replaceAll("").replace(" ", "");
        }
        return content;
    }

    /** 去除空白字符 */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // Removes every whitespace character, not only tab, CR and LF, because the \s*
            // alternative covers them all: " a\tb\n" becomes "ab".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
