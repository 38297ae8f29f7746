/*
 * Shows an HTML string in a WebView placed in a CustomVP page, or an empty layout when the string
 * is null or empty. onCreateView inflates the layout, initView cleans and loads the HTML through
 * setWebview and setHtml and calls resetHeight(0), and the view is then handed to the pager under
 * fragmentID. Content, pager and position come in only through the constructor.
 */
package com.dratatix.teachapp.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.CustomVP;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebFragment extends Fragment {

    private WebView webView;
    private String content = "";
    private LinearLayout layoutEmpty;
    private CustomVP viewpager;
    private int fragmentID = -1;

    public WebFragment(String content, CustomVP viewpager, int fragmentID) {
        this.content = content;
        this.viewpager = viewpager;
        this.fragmentID = fragmentID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, null);
        initView(view);
        // Runs after initView, so the view handed to the pager already has its content loaded or
        // its empty layout shown.
        viewpager.setObjectForPosition(view, fragmentID);
        return view;
    }

    private void initView(View view) {
        layoutEmpty = view.findViewById(R.id.layout_empty);
        webView = view.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Null or empty content shows the empty layout instead of a blank page.
        if (content != null && content.length() > 0) {
            setWebview(content);
            layoutEmpty.setVisibility(View.GONE);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
        viewpager.resetHeight(0);
    }

    /**
     * Removes every inline style attribute and then makes images fit the width; null gives "".
     */
    public String setHtml(String content) {
        if (content == null) {
            return "";
        }
        // 去除富文本中的内联样式
        String regexStyles1 = " style=\"(.*?)\"";
        Pattern pattern = Pattern.compile(regexStyles1);
        Matcher matcher = pattern.matcher(content);
        String content1 = content;
        // replaceAll resets the matcher and replaces every match, the first one included, so find
        // only skips the work when no style is present; e.g. <p style="color:red">x</p> becomes
        // <p>x</p>.
        if (matcher.find()) {
            content1 = matcher.replaceAll("");
        }

        // 设置 内容图片 的宽度
        content1 = content1.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        return content1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setWebview(String content) {
        // Loads the cleaned HTML as UTF-8 text/html with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, setHtml(content), "text/html", "utf-8", null);
    }
}
