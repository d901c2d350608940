package com.zallavel.sdk_manager;

public final class R {
    private R() {}

    public static final class string {
        public static final int _233 = 0x7f0d0000;
        public static final int _4399 = 0x7f0d0001;
        public static final int oppo = 0x7f0d00a2;
        public static final int vivo = 0x7f0d00f4;
        public static final int xiaomi = 0x7f0d00f5;

        private string() {}
    }
}
