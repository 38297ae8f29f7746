/*
 * Holds a flat progress summary: four int counters, two String values and two lists. Each list
 * entry pairs a teacher string and a num string with a nested course record of twenty fields. The
 * two entry types, KelistBean and DianboBean, have the same three fields but separate record
 * classes, so records from one list cannot be placed in the other. Every member is a plain field
 * behind a get/set pair, and nothing is computed, validated or kept in step.
 */
package com.dratatix.teachapp.engine.bean.study;

import java.util.List;

public class StudyProgressBean {

  /**
   * None of the four counters is derived from the lists. yixue, zong and yikai keep whatever the
   * setters were given, and a counter that was never set reads 0.
   */
  private int yixue;
  private int zong;
  private int yikai;
  private int day;
  /**
   * kindid is held as a String, while the nested records hold kind as an int. No code here links
   * the two.
   */
  private String kindid;
  /**
   * Both lists are null until set, not empty, so a loop over getKelist() throws
   * NullPointerException if setKelist was never called.
   */
  private List<KelistBean> kelist;

  /**
   * Here dianbo is a list of entries, whereas in StudyNewProgressBean dianbo is a single group
   * holding counters and its own list. The two DianboBean classes share a simple name but are
   * different nested types, so an import must name the outer class.
   */
  private List<DianboBean> dianbo;

  public String getYixuekemu() {
    return yixuekemu;
  }

  public void setYixuekemu(String yixuekemu) {
    this.yixuekemu = yixuekemu;
  }

  /**
   * Declared after its accessors. Java resolves instance fields by name across the whole class
   * body, so this position has no effect on getYixuekemu or setYixuekemu.
   */
  private String yixuekemu;

  public int getYixue() {
    return yixue;
  }

  public void setYixue(int yixue) {
    this.yixue = yixue;
  }

  public int getZong() {
    return zong;
  }

  public void setZong(int zong) { this.zong = zong; }

  public int getYikai() { return yikai; }

  public void setYikai(int yikai) { this.yikai = yikai; }

  public int getDay() {
    return day;
  }

  public void setDay(int day) { this.day = day; }

  public String getKindid() {
    return kindid;
  }

  public void setKindid(String kindid) { this.kindid = kindid; }

  public List<KelistBean> getKelist() { return kelist; }

  public void setKelist(List<KelistBean> kelist) { this.kelist = kelist; }

  public List<DianboBean> getDianbo() { return dianbo; }

  public void setDianbo(List<DianboBean> dianbo) { this.dianbo = dianbo; }

  /**
   * Entry type for the dianbo list. Its fields are declared in a different order from KelistBean,
   * which changes nothing because access is only by getter and setter.
   */
  public static class DianboBean {

    private KechengBeanX kecheng;
    private String teacher;
    private String num;

    public KechengBeanX getKecheng() { return kecheng; }

    public void setKecheng(KechengBeanX kecheng) { this.kecheng = kecheng; }

    public String getTeacher() { return teacher; }

    public void setTeacher(String teacher) { this.teacher = teacher; }

    public String getNum() { return num; }

    public void setNum(String num) {
      this.num = num;
    }

    /**
     * Same twenty fields as KelistBean.KechengBean but a separate class, so a record read from one
     * list must be copied field by field to go into the other.
     */
    public static class KechengBeanX {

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
      private String addTime;
      private String updateTime;
      private String complexity;
      private Object zyId;
      private Object zhuanyeName;
      private Object provinceName;
      private Object scoure;
      private Object shipStatus;
      /**
       * The eight Object fields return whatever was stored, so readers must use instanceof before
       * casting. A failed cast throws ClassCastException.
       */
      private Object isHasVideo;

      public int getId() { return id; }

      public void setId(int id) {
        this.id = id;
      }

      public int getKind() { return kind; }

      public void setKind(int kind) { this.kind = kind; }

      public int getKcType() { return kcType; }

      public void setKcType(int kcType) {
        this.kcType = kcType;
      }

      public Object getKcStage() { return kcStage; }

      public void setKcStage(Object kcStage) { this.kcStage = kcStage; }

      public String getKcName() { return kcName; }

      public void setKcName(String kcName) { this.kcName = kcName; }

      public String getCode() { return code; }

      public void setCode(String code) {
        this.code = code;
      }

      public int getRecommend() {
        return recommend;
      }

      public void setRecommend(int recommend) {
        this.recommend = recommend;
      }

      public int getProvinceId() {
        return provinceId;
      }

      public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
      }

      public int getXzId() {
        return xzId;
      }

      public void setXzId(int xzId) { this.xzId = xzId; }

      public int getIsPass() { return isPass; }

      public void setIsPass(int isPass) { this.isPass = isPass; }

      public String getAddTime() { return addTime; }

      public void setAddTime(String addTime) { this.addTime = addTime; }

      public String getUpdateTime() { return updateTime; }

      public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }

      public String getComplexity() { return complexity; }

      public void setComplexity(String complexity) { this.complexity = complexity; }

      public Object getZyId() { return zyId; }

      public void setZyId(Object zyId) { this.zyId = zyId; }

      public Object getZhuanyeName() { return zhuanyeName; }

      public void setZhuanyeName(Object zhuanyeName) { this.zhuanyeName = zhuanyeName; }

      public Object getProvinceName() { return provinceName; }

      public void setProvinceName(Object provinceName) { this.provinceName = provinceName; }

      public Object getScoure() { return scoure; }

      public void setScoure(Object scoure) { this.scoure = scoure; }

      public Object getShipStatus() { return shipStatus; }

      public void setShipStatus(Object shipStatus) { this.shipStatus = shipStatus; }

      public Object getIsHasVideo() { return isHasVideo; }

      public void setIsHasVideo(Object isHasVideo) { this.isHasVideo = isHasVideo; }

      public Object getKindName() { return kindName; }

      public void setKindName(Object kindName) {
        this.kindName = kindName;
      }
    }
  }

  /**
   * Entry type for kelist. getKecheng returns the nested record, which is null when never set, so
   * chained reads such as getKelist().get(0).getKecheng().getKcName() need a check at each step.
   */
  public static class KelistBean {

    private String teacher;
    private String num;
    private KechengBean kecheng;

    public String getTeacher() { return teacher; }

    public void setTeacher(String teacher) { this.teacher = teacher; }

    public String getNum() { return num;  }

    public void setNum(String num) { this.num = num;  }

    public KechengBean getKecheng() { return kecheng;  }

    public void setKecheng(KechengBean kecheng) {
      this.kecheng = kecheng;
    }

    /**
     * A record whose seven int fields read 0 when unset, and whose five String and eight Object
     * fields read null when unset.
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
      private String addTime;
      private String updateTime;
      private String complexity;
      private Object zyId;
      private Object zhuanyeName;
      private Object provinceName;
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

      public void setKind(int kind) { this.kind = kind; }

      public int getKcType() { return kcType; }

      public void setKcType(int kcType) { this.kcType = kcType; }

      public Object getKcStage() { return kcStage; }

      public void setKcStage(Object kcStage) { this.kcStage = kcStage; }

      public String getKcName() { return kcName; }

      public void setKcName(String kcName) {
        this.kcName = kcName;
      }

      public String getCode() { return code; }

      public void setCode(String code) { this.code = code;  }

      public int getRecommend() { return recommend; }

      public void setRecommend(int recommend) {this.recommend = recommend; }

      public int getProvinceId() { return provinceId; }

      public void setProvinceId(int provinceId) {this.provinceId = provinceId; }

      public int getXzId() { return xzId; }

      public void setXzId(int xzId) {this.xzId = xzId;  }

      public int getIsPass() {return isPass;  }

      public void setIsPass(int isPass) { this.isPass = isPass;  }

      public String getAddTime() { return addTime;  }

      public void setAddTime(String addTime) { this.addTime = addTime; }

      public String getUpdateTime() { return updateTime;  }

      public void setUpdateTime(String updateTime) { this.updateTime = updateTime; }

      public String getComplexity() { return complexity;  }

      public void setComplexity(String complexity) { this.complexity = complexity;  }

      public Object getZyId() { return zyId;  }

      public void setZyId(Object zyId) {this.zyId = zyId;  }

      public Object getZhuanyeName() {  return zhuanyeName; }

      public void setZhuanyeName(Object zhuanyeName) { this.zhuanyeName = zhuanyeName;  }

      public Object getProvinceName() { return provinceName; }

      public void setProvinceName(Object provinceName) {this.provinceName = provinceName; }

      public Object getScoure() {  return scoure; }

      public void setScoure(Object scoure) { this.scoure = scoure;  }

      public Object getShipStatus() {  return shipStatus;  }

      public void setShipStatus(Object shipStatus) {this.shipStatus = shipStatus;  }

      public Object getIsHasVideo() {return isHasVideo;  }

      public void setIsHasVideo(Object isHasVideo) {this.isHasVideo = isHasVideo;  }

      /**
       * getKindName returns the stored Object unchanged. No code ties it to the int kind field, so
       * either can be set without the other.
       */
      public Object getKindName() {return kindName;  }

      public void setKindName(Object kindName) {  this.kindName = kindName; }
    }
  }
}
