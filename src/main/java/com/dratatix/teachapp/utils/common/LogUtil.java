/*
 * Wraps android.util.Log with level constants, a default tag and a global on/off switch. Each
 * public method funnels into one of two private log methods. The throwable variant appends a stack
 * trace and then calls the plain one, which checks gLogFlag, replaces a null message and picks the
 * Log call by level. getLogTag builds a description of its caller from the current stack.
 */
package com.dratatix.teachapp.utils.common;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志记录
 */
public class LogUtil {
    /**
     * Level codes passed to log. Any other value falls back to Log.d.
     */
    public static final int LOG_D = 1;
    public static final int LOG_I = 2;
    public static final int LOG_W = 3;
    public static final int LOG_E = 4;

    private static String DEF_TAG = "-----ichong";
    private static boolean  gLogFlag;


    public static void d(String strTag, String msg){
        log(strTag, msg, LOG_D);
    }

    public static void d(String msg){
        log(DEF_TAG, msg, LOG_D);
    }

    public static void i(String strTag, String msg){
        log(strTag, msg, LOG_I);
    }

    public static void i(String msg){
        log(DEF_TAG, msg, LOG_I);
    }

    public static void w(String strTag, String msg, Throwable t){
        log(strTag, msg, t, LOG_W);
    }

    public static void w(String strTag, String msg){
        log(strTag, msg, LOG_W);
    }

    public static void w(Throwable t){
        log(DEF_TAG, "", t, LOG_W);
    }

    public static void e(String strTag, String msg, Throwable t){
        log(strTag, msg, t, LOG_E );
    }

    public static void e(String strTag, String msg){
        log(strTag, msg, LOG_E);
    }

    public static void e(String msg){
        log(DEF_TAG, msg, LOG_E);
    }

    private static void log(String strTag, String msg, int nLevel){
        // When gLogFlag is false, every call returns here with no output.
        if( !gLogFlag )
            return;
        //日志信息不能为NULL
        if(null == msg)
            msg = "null";
        //选择输出方式
        if( LOG_D == nLevel ){
            Log.d(strTag,msg);
        }
        else if( LOG_I == nLevel ){
            Log.i(strTag,msg);
        }
        else if( LOG_W == nLevel ){
            Log.w(strTag,msg);
        }
        else if( LOG_E == nLevel ){
            Log.e(strTag,msg);
        }
        else{
            Log.d(strTag,msg);
        }
    }

    private static void log(String strTag, String msg, Throwable t, int nLevel){
        if (!gLogFlag)
            return;
        // Appends a newline and the trace. With a null throwable the trace is empty, so "x"
        // becomes "x\n". A null msg becomes "null\n..." through string concatenation.
        msg += "\n" + getStackTraceString(t);
        log(strTag, msg, nLevel);
    }

    private static String getStackTraceString(Throwable t) {
        String strRet = "";
        if (t == null) {
            return strRet;
        }
        //打印异常堆栈
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        strRet = sw.toString();
        return strRet;
    }

    public static String getLogTag() {
        StringBuffer sb = new StringBuffer();

        // Index 0 is getLogTag itself, so index 1 is its caller. A call from Foo.bar on thread
        // main gives "class: Foo; method: bar; number: ...; thread: main; time: ...---".
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        sb.append("class: " + stackTrace[1].getClassName() + "");
        sb.append(";    method: " + stackTrace[1].getMethodName() + "");
        sb.append(";    number: " + stackTrace[1].getLineNumber() + "");
        sb.append(";   thread: " + Thread.currentThread().getName());
        sb.append(";    time: " + System.currentTimeMillis() + "---");
        return sb.toString();
    }


    public static void dbException(Exception e) {
        // Logged at info level under DEF_TAG, with the exception message and the current thread
        // name. The stack trace is not included.
        i("数据库异常:" + e.getMessage() + "     " + Thread.currentThread().getName());
    }

    public static void dbException(Exception e, String msg) {
        i(msg + e.getMessage() + "     " + Thread.currentThread().getName());
    }

}
