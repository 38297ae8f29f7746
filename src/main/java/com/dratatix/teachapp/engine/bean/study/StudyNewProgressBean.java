/*
 * Models a three-level progress record. At the top are an int code, a String msg and a DataBean.
 * The DataBean holds a String, an int day and two sibling groups, ZhiboBean and DianboBean. Each
 * group has three int counters and a list of entries, and each entry carries a nested course
 * record of twenty fields. Every class is a plain value holder filled through setters and read
 * through getters, with no validation or derived values. Readers walk the tree downward, so each
 * object link and list can be null and must be checked at every step.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class StudyNewProgressBean {


  /**
   * This int code differs in type from the String code inside the nested course records, yet both
   * are read with getCode, so check which class a call is on.
   */
  private int code;
  /**
   * Null until setData is called, since nothing creates a DataBean by default.
   * getData().getZhibo() throws NullPointerException if data was never set.
   */
  private DataBean data;
  private String msg;

  public String getMsg() { return msg; }

  public void setMsg(String msg) { this.msg = msg; }

  public int getCode() { return code; }

  public void setCode(int code) { this.code = code; }

  public DataBean getData() { return data; }

  public void setData(DataBean data) { this.data = data; }

  public static class DataBean {

    /**
     * zhibo and dianbo are separate types with identical counter fields. A value of one cannot be
     * assigned to the other, so shared handling has to read the fields of each type separately.
     */
    private ZhiboBean zhibo;
    private String yixuekemu;
    private DianboBean dianbo;
    /**
     * day is an int and defaults to 0, like every int counter in this tree, so an unset value
     * cannot be told apart from an explicit 0.
     */
    private int day;

    public ZhiboBean getZhibo() {  return zhibo; }
    public void setZhibo(ZhiboBean zhibo) {this.zhibo = zhibo;  }

    public String getYixuekemu() { return yixuekemu; }
    public void setYixuekemu(String yixuekemu) { this.yixuekemu = yixuekemu; }

    public DianboBean getDianbo() { return dianbo; }
    public void setDianbo(DianboBean dianbo) { this.dianbo = dianbo; }

    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }

    public static class ZhiboBean {

      private int yikai;
      private int yixue;
      /**
       * Nothing ties yikai, yixue or gong to each other or to kecheng.size(). A list of 3 entries
       * may sit beside gong = 10, so iterate by the list length.
       */
      private int gong;
      /**
       * The word kecheng names this list and also the single record inside each entry. A full read
       * is getZhibo().getKecheng().get(0).getKecheng().getKcName(): the outer getKecheng returns
       * the list, the inner one the record, and get(0) throws IndexOutOfBoundsException on an
       * empty list.
       */
      private List<KechengBeanX> kecheng;
      public int getYikai() { return yikai; }
      public void setYikai(int yikai) { this.yikai = yikai; }

      public int getYixue() { return yixue; }
      public void setYixue(int yixue) { this.yixue = yixue; }

      public int getGong() { return gong; }

      public void setGong(int gong) { this.gong = gong; }

      public List<KechengBeanX> getKecheng() { return kecheng; }
      public void setKecheng(List<KechengBeanX> kecheng) { this.kecheng = kecheng; }

      public static class KechengBeanX {

        private KechengBean kecheng;
        private String teacher;
        /**
         * num is stored as a String, unlike the int counters one level up.
         */
        private String num;

        public KechengBean getKecheng() { return kecheng; }

        public void setKecheng(KechengBean kecheng) { this.kecheng = kecheng; }

        public String getTeacher() {
          return teacher;
        }

        public void setTeacher(String teacher) { this.teacher = teacher; }

        public String getNum() { return num; }

        public void setNum(String num) { this.num = num; }

        /**
         * Holds twenty fields: seven int, five String and eight typed Object. The Object ones
         * accept any value and must be checked before casting.
         */
        public static class KechengBean {

          private Object kindName;
          private int id;
          private int kind;
          private int kcType;
          private Object kcStage;
          private String kcName;
          private String code;
          private int recommend;
          private int provinceId;
          private int xzId;
          private int isPass;
          /**
           * addTime and updateTime are plain Strings, so comparing or ordering them as times needs
           * parsing first. Nothing here checks their format.
           */
          private String addTime;
          private String updateTime;
          private String complexity;
          private Object zyId;
          private Object zhuanyeName;
          private Object provinceName;
          /**
           * The Object fields from zyId down are returned exactly as stored, with no conversion,
           * so their runtime type depends entirely on what the setter was given.
           */
          private Object scoure;
          private Object shipStatus;
          private Object isHasVideo;

          public int getId() {
            return id;
          }

          public void setId(int id) {
            this.id = id;
          }

          public int getKind() {
            return kind;
          }

          public void setKind(int kind) {
            this.kind = kind;
          }

          public int getKcType() {
            return kcType;
          }

          public void setKcType(int kcType) {
            this.kcType = kcType;
          }

          public Object getKcStage() {
            return kcStage;
          }

          public void setKcStage(Object kcStage) { this.kcStage = kcStage; }

          public String getKcName() {
            return kcName;
          }

          public void setKcName(String kcName) { this.kcName = kcName; }

          public String getCode() { return code; }

          public void setCode(String code) { this.code = code; }

          public int getRecommend() { return recommend; }

          public void setRecommend(int recommend) {  this.recommend = recommend; }

          public int getProvinceId() { return provinceId; }

          public void setProvinceId(int provinceId) { this.provinceId = provinceId; }

          public int getXzId() { return xzId; }

          public void setXzId(int xzId) {  this.xzId = xzId; }

          public int getIsPass() {  return isPass;  }

          public void setIsPass(int isPass) { this.isPass = isPass; }

          public String getAddTime() { return addTime; }

          public void setAddTime(String addTime) { this.addTime = addTime; }

          public String getUpdateTime() { return updateTime; }

          public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }

          public String getComplexity() { return complexity; }

          public void setComplexity(String complexity) { this.complexity = complexity; }

          public Object getZyId() {
            return zyId;
          }

          public void setZyId(Object zyId) { this.zyId = zyId; }

          public Object getZhuanyeName() {
            return zhuanyeName;
          }

          public void setZhuanyeName(Object zhuanyeName) { this.zhuanyeName = zhuanyeName; }

          public Object getProvinceName() {
            return provinceName;
          }

          public void setProvinceName(Object provinceName) { this.provinceName = provinceName; }

          public Object getScoure() { return scoure; }

          public void setScoure(Object scoure) { this.scoure = scoure; }

          public Object getShipStatus() { return shipStatus; }

          public void setShipStatus(Object shipStatus) { this.shipStatus = shipStatus; }

          public Object getIsHasVideo() { return isHasVideo; }

          public void setIsHasVideo(Object isHasVideo) { this.isHasVideo = isHasVideo; }

          public Object getKindName() { return kindName;  }

          public void setKindName(Object kindName) { this.kindName = kindName; }

        }
      }
    }

    /**
     * Same shape as ZhiboBean, but a distinct class with its own entry and record types,
     * KechengBeanXXX and KechengBeanXX. A KechengBean from the other branch cannot be passed to
     * setKecheng here.
     */
    public static class DianboBean {

      private int yikai;
      private int yixue;
      private int gong;
      /**
       * Null until set, like the list in ZhiboBean. setKecheng stores the given reference without
       * copying.
       */
      private List<KechengBeanXXX> kecheng;
      public int getYikai() { return yikai; }
      public void setYikai(int yikai) { this.yikai = yikai; }

      public int getYixue() { return yixue; }
      public void setYixue(int yixue) { this.yixue = yixue; }

      public int getGong() { return gong; }
      public void setGong(int gong) { this.gong = gong; }

      public List<KechengBeanXXX> getKecheng() {
        return kecheng;
      }

      public void setKecheng(List<KechengBeanXXX> kecheng) { this.kecheng = kecheng; }

      /**
       * Mirrors KechengBeanX field for field. The only difference is the record type its
       * getKecheng returns.
       */
      public static class KechengBeanXXX {

        private KechengBeanXX kecheng;
        private String teacher;
        private String num;
        public KechengBeanXX getKecheng() { return kecheng; }
        public void setKecheng(KechengBeanXX kecheng) { this.kecheng = kecheng; }

        public String getTeacher() { return teacher; }
        public void setTeacher(String teacher) { this.teacher = teacher; }

        public String getNum() { return num; }

        public void setNum(String num) { this.num = num; }

        /**
         * A field-for-field copy of KechengBean under another name. Nothing enforces that the two
         * shapes stay the same, so a field added to one is not present in the other.
         */
        public static class KechengBeanXX {

          private Object kindName;
          private int id;
          private int kind;
          private int kcType;
          private Object kcStage;
          private String kcName;
          private String code;
          private int recommend;
          private int provinceId;
          private int xzId;
          /**
           * isPass is an int, not a boolean, so values other than 0 and 1 can be stored.
           */
          private int isPass;
          private String addTime;
          private String updateTime;
          private String complexity;
          private Object zyId;
          private Object zhuanyeName;
          private Object provinceName;
          private Object scoure;
          private Object shipStatus;
          private Object isHasVideo;
          public int getId() { return id;  }

          public void setId(int id) {  this.id = id;  }

          public int getKind() { return kind; }

          public void setKind(int kind) { this.kind = kind; }

          public int getKcType() { return kcType; }

          public void setKcType(int kcType) { this.kcType = kcType;  }

          public Object getKcStage() { return kcStage; }

          public void setKcStage(Object kcStage) {  this.kcStage = kcStage; }

          public String getKcName() {  return kcName;  }

          public void setKcName(String kcName) {  this.kcName = kcName;  }

          public String getCode() {  return code;  }

          public void setCode(String code) {  this.code = code;  }

          public int getRecommend() {  return recommend;  }

          public void setRecommend(int recommend) {  this.recommend = recommend;  }

          public int getProvinceId() {  return provinceId;  }

          public void setProvinceId(int provinceId) {  this.provinceId = provinceId;  }

          public int getXzId() {  return xzId;  }

          public void setXzId(int xzId) {  this.xzId = xzId;  }

          public int getIsPass() {  return isPass;  }

          public void setIsPass(int isPass) {  this.isPass = isPass;  }

          public String getAddTime() {  return addTime;  }

          public void setAddTime(String addTime) {  this.addTime = addTime;  }

          public String getUpdateTime() {  return updateTime;  }

          public void setUpdateTime(String updateTime) {  this.updateTime = updateTime;  }

          public String getComplexity() {  return complexity;  }

          public void setComplexity(String complexity) {  this.complexity = complexity;  }

          public Object getZyId() {  return zyId;  }

          public void setZyId(Object zyId) {  this.zyId = zyId;  }

          public Object getZhuanyeName() {  return zhuanyeName;  }

          public void setZhuanyeName(Object zhuanyeName) {  this.zhuanyeName = zhuanyeName;  }

          public Object getProvinceName() {  return provinceName;  }

          public void setProvinceName(Object provinceName) {  this.provinceName = provinceName;  }

          public Object getScoure() {  return scoure;  }

          public void setScoure(Object scoure) {  this.scoure = scoure;  }

          public Object getShipStatus() {  return shipStatus;  }

          public void setShipStatus(Object shipStatus) {  this.shipStatus = shipStatus; }

          public Object getIsHasVideo() {  return isHasVideo;  }

          public void setIsHasVideo(Object isHasVideo) {  this.isHasVideo = isHasVideo;  }

          public Object getKindName() {  return kindName;  }

          public void setKindName(Object kindName) {  this.kindName = kindName;  }

        }
      }
    }
  }
}
