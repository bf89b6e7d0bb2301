// Stand-in for Umeng's game analytics (com.umeng.analytics.game), which is not served: each level
// call is handed on to the real MobclickAgent as an event whose label is the level.
package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent {
    private static Context _context = null;

    public static void init(Context context) {
        _context = context;
    }

    public static void startLevel(String level) {
        MobclickAgent.onEvent(_context, "level_start", level);
    }

    public static void finishLevel(String level) {
        MobclickAgent.onEvent(_context, "level_finish", level);
    }

    public static void failLevel(String level) {
        MobclickAgent.onEvent(_context, "level_fail", level);
    }
}
