package com.dratatix.teachapp.utils.project.ali;

/**
 * 阿里云文件存储
 */
public class AliyunOSSUtils {

}
