package com.zallavel.lib_commons;

public final class R {
    private R() {}
}
