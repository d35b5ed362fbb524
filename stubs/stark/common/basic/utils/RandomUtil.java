// Stand-in for the stark app framework (RandomUtil): random picks.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RandomUtil {
    /** include plus up to extra distinct other items of src, shuffled. */
    public static <T> List<T> randomGetItems(List<T> src, T include, int extra) {
        List<T> others = new ArrayList<>();
        for (T t : src) {
            if (!Objects.equals(t, include) && !others.contains(t)) others.add(t);
        }
        Collections.shuffle(others);
        List<T> out = new ArrayList<>(others.subList(0, Math.min(extra, others.size())));
        out.add(include);
        Collections.shuffle(out);
        return out;
    }
}
