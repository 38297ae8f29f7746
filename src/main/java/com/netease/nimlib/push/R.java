package com.netease.nimlib.push;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820722;

        private string() {
        }
    }
}
