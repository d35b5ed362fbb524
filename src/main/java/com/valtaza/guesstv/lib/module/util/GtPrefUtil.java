/*
 * Keeps the next level to play for each game in shared preferences, through SPUtil and the app
 * context. Each game has its own key, so the two progress values stay separate; a game that was
 * never saved reads as 1.
 */
package com.valtaza.guesstv.lib.module.util;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.utils.SPUtil;

/**
 * Saved level of each game: the next level to play, starting at 1.
 */
public final class GtPrefUtil {
    private static final String KEY_TV = "gt_tv_pass";
    private static final String KEY_ACTOR = "gt_actor_pass";

    private GtPrefUtil() {
    }

    public static int getTvPass() {
        return SPUtil.getInt(Utils.getApp(), KEY_TV, 1);
    }

    public static void saveTvPass(int pass) {
        SPUtil.putInt(Utils.getApp(), KEY_TV, pass);
    }

    public static int getActorPass() {
        return SPUtil.getInt(Utils.getApp(), KEY_ACTOR, 1);
    }

    public static void saveActorPass(int pass) {
        SPUtil.putInt(Utils.getApp(), KEY_ACTOR, pass);
    }
}
