package flc.ast.activity;

import java.util.Comparator;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

/**
 * Orders movies by total score, highest first, so rows 0-2 are ranks 1-3.
 */
public class ResListComparator implements Comparator<StkResBeanExtraData<StkResMovieExtra>> {

    /**
     * The owner (the request callback) is not used.
     */
    public ResListComparator(Object owner) {
    }

    @Override
    public int compare(StkResBeanExtraData<StkResMovieExtra> a, StkResBeanExtraData<StkResMovieExtra> b) {
        // The arguments are swapped for descending order, and Integer.compare avoids the overflow
        // a subtraction could hit. Equal scores compare as 0.
        return Integer.compare(b.getScore_total(), a.getScore_total());
    }
}
