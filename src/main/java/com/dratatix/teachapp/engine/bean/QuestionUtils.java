/*
 * Static lookup tables for a help screen. A title array, a question table and an answer table
 * share indices, so question[i][j] is answered by answer[i][j], and getBackground picks a drawable
 * for each title index. The getters index straight into the public arrays with no bounds or null
 * checks.
 */
package com.dratatix.teachapp.engine.bean;

import com.dratatix.teachapp.R;

import java.util.HashMap;
import java.util.Map;

public class QuestionUtils {
    /**
     * Filled once in the static block, and only keys 0 and 1 exist.
     */
    private static final Map<Integer, Integer> titleBackground = new HashMap<>();

    static {
        titleBackground.put(0, R.drawable.bcg_qs_blue);
        titleBackground.put(1, R.drawable.bcg_qs_green);
    }

    public static String[] title = {"报考类", "课程类"};
    public static String question[][] = {{
            "课程突然没有了",
            "网站错误怎么纠错留言",
            "怎么在线提交有疑问的试题",
            "在线答疑什么时间内给回复",
            "测试题做不了或提交不了答案"},
            {"网页不显示了", "为什么点不了暂停键", "虚拟考场进入不了"}};
    /**
     * Rows and columns mirror question: row 0 holds five answers and row 1 holds three. Changing
     * the length of one table without the other shifts the pairing.
     */
    public static String answer[][] = {{
            "1、请刷新网页重新观看；\n" +
                    "2、请更换浏览器；\n" +
                    "3、若以上两步都不行请联系在线老师或线下老师解决",
            "1、请在错误处课程或试题下留言说明；\n" +
                    "2、请联系线下老师解决",
            "提交试卷后----重新进入试题点击查看----每道题后面有个我要反馈答案即可提交疑问试题",
            "你好同学，答疑会在24小时内给你回复；若这期间未收到回复请联系线下老师",
            "1、请检查网络是否顺畅；\n" +
                    "2、请在线留言情况；\n" +
                    "3、请联系线下老师"},
            {
                    "1、请刷新网页重新观看；\n" +
                            "2、请更换浏览器；\n" +
                            "3、若以上两步都不行请联系在线老师或线下老师解决",
                    "请在线留言或联系线下老师进行解决",
                    "请联系线下老师进行解决"}};

    /**
     * Any key other than 0 or 1, including null, finds no entry and falls back to blue. For
     * example, getBackground(1) gives green and getBackground(7) gives blue.
     */
    public static int getBackground(Integer integer) {
        Integer res = titleBackground.get(integer);
        if (res == null)
            res = R.drawable.bcg_qs_blue;
        return res;
    }

    public static String gettitle(Integer position) {
        return title[position];
    }


    /**
     * Returns the shared row itself, so writing into it changes later results. A null argument
     * fails on unboxing, and an index outside 0..1 throws.
     */
    public static String[] getQuestion(Integer qs) {
        return question[qs];
    }

    public static String[] getAnswer(Integer answer1) {
        return answer[answer1];
    }

}
