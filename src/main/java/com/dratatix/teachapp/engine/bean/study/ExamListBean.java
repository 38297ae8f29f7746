/*
 * Describes one exam as a flat record of ints, strings, two Object fields and one boolean, each
 * exposed through a plain getter and setter with no checks. Ints read 0 and the boolean reads
 * false until set, so an unset value cannot be told apart from a real zero or false.
 */
package com.dratatix.teachapp.engine.bean.study;

public class ExamListBean {

    private int examId;
    private String examTitle;
    /**
     * examImg and zyflId are declared Object, so they accept any value type, and a caller must
     * check the runtime type before using them.
     */
    private Object examImg;
    private int kind;
    private int kcId;
    private String kcTitle;
    private int zyId;
    private String zyTitle;
    private int classifyId;
    private String classifyName;
    private Object zyflId;
    private String zyflTitle;
    private int nianFen;
    private int testCount;
    /**
     * scores and pass_score are independent ints, and nothing here compares them or derives a pass
     * result. A caller comparing, say, scores 75 with pass_score 60 must do so itself.
     */
    private int scores;
    /**
     * The accessors keep the underscore, so callers must use getPass_score and setPass_score.
     */
    private int pass_score;
    private int ksTime;
    private boolean hasMineRecord;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public Object getExamImg() {
        return examImg;
    }

    public void setExamImg(Object examImg) {
        this.examImg = examImg;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getKcId() {
        return kcId;
    }

    public void setKcId(int kcId) {
        this.kcId = kcId;
    }

    public String getKcTitle() {
        return kcTitle;
    }

    public void setKcTitle(String kcTitle) {
        this.kcTitle = kcTitle;
    }

    public int getZyId() {
        return zyId;
    }

    public void setZyId(int zyId) {
        this.zyId = zyId;
    }

    public String getZyTitle() {
        return zyTitle;
    }

    public void setZyTitle(String zyTitle) {
        this.zyTitle = zyTitle;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public Object getZyflId() {
        return zyflId;
    }

    public void setZyflId(Object zyflId) {
        this.zyflId = zyflId;
    }

    public String getZyflTitle() {
        return zyflTitle;
    }

    public void setZyflTitle(String zyflTitle) {
        this.zyflTitle = zyflTitle;
    }

    public int getNianFen() {
        return nianFen;
    }

    public void setNianFen(int nianFen) {
        this.nianFen = nianFen;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public int getScores() {
        return scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public int getPass_score() {
        return pass_score;
    }

    public void setPass_score(int pass_score) {
        this.pass_score = pass_score;
    }

    public int getKsTime() {
        return ksTime;
    }

    public void setKsTime(int ksTime) {
        this.ksTime = ksTime;
    }

    /**
     * The boolean getter uses the is prefix, isHasMineRecord, following the JavaBeans convention
     * for boolean properties.
     */
    public boolean isHasMineRecord() {
        return hasMineRecord;
    }

    public void setHasMineRecord(boolean hasMineRecord) {
        this.hasMineRecord = hasMineRecord;
    }
}
