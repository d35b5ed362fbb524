package com.valtaza.guesstv.lib.module;

import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Character tiles and empty answer slots for the fill-in game.
 */
public final class GtOptionGenerator {
    // Fallback fillers when the other names have too few characters.
    private static final String POOL = "天地日月山水风云花草春夏秋冬金木火土星海";

    private GtOptionGenerator() {
    }

    /**
     * Every character of the answer (repeats kept) plus distinct fillers from the other names of
     * the same game, then from POOL, shuffled; exactly count items, or null if the name is longer.
     */
    public static List<String> generateOptions(GuessType type, TvActorBean bean, int count) {
        // A 4-character name with count 3 gives null. With count equal to the length, the result
        // holds only the answer's characters.
        if (bean.name.length() > count) return null;
        List<String> options = new ArrayList<>();
        addChars(options, bean.name);
        List<String> fillers = new ArrayList<>();
        for (TvActorBean other : type == GuessType.TV ? GtDataProvider.getTvData() : GtDataProvider.getActorData()) {
            // Leaves out only this level, matched by id and name.
            if (!other.equals(bean)) addChars(fillers, other.name);
        }
        // Shuffled before POOL is appended, so POOL characters are used only after every other
        // name's characters have been tried.
        Collections.shuffle(fillers);
        addChars(fillers, POOL);
        for (String s : fillers) {
            if (options.size() >= count) break;
            // Fillers never repeat and never copy a character already present, but the answer's
            // own repeats stay.
            if (!options.contains(s)) options.add(s);
        }
        // Mixes the answer's characters in among the fillers.
        Collections.shuffle(options);
        return options;
    }

    /**
     * One empty slot per character of the answer, the same count generateOptions takes from it.
     */
    public static List<GuessSelOption> generateEmptySelOptions(TvActorBean bean) {
        List<GuessSelOption> slots = new ArrayList<>();
        for (int i = 0; i < bean.name.length(); i++) {
            slots.add(new GuessSelOption());
        }
        return slots;
    }

    private static void addChars(List<String> list, String text) {
        for (int i = 0; i < text.length(); i++) {
            list.add(String.valueOf(text.charAt(i)));
        }
    }
}
