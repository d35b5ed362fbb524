// Stand-in for androidx.constraintlayout (ConstraintLayout): places children by a small set of constraints, Guidelines and Flows.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;

import java.util.ArrayList;
import java.util.Arrays;

public class ConstraintLayout extends ViewGroup {
    private static final int NONE = Integer.MIN_VALUE, WAIT = Integer.MIN_VALUE + 1;
    private static final int FREE = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    // state of the axis being solved
    private int mSize, mPadS, mPadE;
    private boolean[] mDone;
    private boolean mForce;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Solves the horizontal axis first (widths), then the vertical one with those widths.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getChildCount();
        int[] owner = new int[n]; // index of the Flow that places each child, or -1
        Arrays.fill(owner, -1);
        for (int i = 0; i < n; i++) {
            View c = getChildAt(i);
            ((LayoutParams) c.getLayoutParams()).resolveLayoutDirection(getLayoutDirection());
            if (!(c instanceof Flow)) continue;
            for (int id : ((ConstraintHelper) c).mIds) {
                int k = indexOfId(id);
                if (k >= 0 && !(getChildAt(k) instanceof Flow)) owner[k] = i;
            }
        }
        int w = solve(0, widthSpec, heightSpec, owner);
        int h = solve(1, heightSpec, heightSpec, owner);
        setMeasuredDimension(w, h);
    }

    // Places along axis a at the spec's size; a wrapping size is fitted to the content and placed again.
    private int solve(int a, int spec, int otherSpec, int[] owner) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        int s = mode == MeasureSpec.UNSPECIFIED ? 0 : size;
        int need = place(a, s, otherSpec, owner);
        if (mode == MeasureSpec.EXACTLY) return size;
        int fit = mode == MeasureSpec.AT_MOST ? Math.min(need, size) : need;
        if (fit != s) place(a, fit, otherSpec, owner);
        return fit;
    }

    // Measures and positions every child along axis a (0 = x, 1 = y) once its targets are placed; returns the content size.
    private int place(int a, int size, int otherSpec, int[] owner) {
        int n = getChildCount();
        mSize = size;
        mPadS = a == 0 ? getPaddingLeft() : getPaddingTop();
        mPadE = a == 0 ? getPaddingRight() : getPaddingBottom();
        mDone = new boolean[n];
        mForce = false;
        int need = mPadS + mPadE, room = size - mPadS - mPadE;
        while (true) {
            boolean progress = false, waiting = false;
            for (int i = 0; i < n; i++) {
                if (mDone[i] || owner[i] >= 0) continue;
                View c = getChildAt(i);
                LayoutParams lp = (LayoutParams) c.getLayoutParams();
                int[] t = lp.targets;
                // Start and end always resolve to the left and right edges, and the Left/Right
                // attributes fill the same slots, whatever the layout direction; the library swaps
                // start and end in right-to-left layouts.
                int s = edge(a, t[4 * a], false);
                if (s == NONE) s = edge(a, t[4 * a + 1], true);
                int e = edge(a, t[4 * a + 2], false);
                if (e == NONE) e = edge(a, t[4 * a + 3], true);
                if (s == WAIT || e == WAIT) {
                    waiting = true;
                    continue;
                }
                int mS = a == 0 ? lp.leftMargin : lp.topMargin, mE = a == 0 ? lp.rightMargin : lp.bottomMargin;
                // Margins apply here even to a GONE child, and goneMargin attributes are never
                // read; the library treats a GONE widget's margins as zero.
                if (s != NONE) s += mS;
                if (e != NONE) e -= mE;
                int dim = a == 0 ? lp.width : lp.height;
                boolean spread = dim == 0 && s != NONE && e != NONE;
                int avail = Math.max(0, spread ? e - s : room - mS - mE);
                boolean helper = c instanceof Guideline || c instanceof Group;
                if (c instanceof Flow) {
                    if (a == 0) {
                        // The referenced views always run in rows, wrapping whenever a width limit
                        // exists; the library's Flow also offers other orientations and wrap
                        // modes, and by default it does not wrap.
                        int[] box = arrange((ConstraintHelper) c, i, dim > 0 ? dim : size > 0 || spread ? avail : -1, otherSpec, owner);
                        boolean fixed = dim > 0 || spread || (dim == LayoutParams.MATCH_PARENT && size > 0);
                        c.measure(exact(!fixed ? box[0] : dim > 0 ? dim : avail), exact(box[1]));
                    }
                } else if (helper || c.getVisibility() == GONE) {
                    if (a == 0) c.measure(exact(0), exact(0));
                } else {
                    int sp = spread || dim == LayoutParams.MATCH_PARENT ? exact(avail) : dim > 0 ? exact(dim)
                            : size > 0 ? MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST) : FREE;
                    if (a == 1) c.measure(exact(c.getMeasuredWidth()), sp);
                    else c.measure(sp, getChildMeasureSpec(otherSpec, getPaddingTop() + getPaddingBottom()
                            + lp.topMargin + lp.bottomMargin, lp.height == 0 ? LayoutParams.WRAP_CONTENT : lp.height));
                }
                int len = c.getVisibility() == GONE || helper ? 0 : a == 0 ? c.getMeasuredWidth() : c.getMeasuredHeight();
                int pos;
                // Only the percent position is read, so a guideline set by a begin or end offset
                // sits at 0; the library supports those offsets too.
                if (c instanceof Guideline) pos = lp.orientation == 1 - a ? Math.round(Math.max(0, lp.guidePercent) * size) : 0;
                else pos = s != NONE && e != NONE ? s + (e - s - len) / 2 : e != NONE ? e - len : s != NONE ? s : mPadS + mS;
                // content size: views hanging from the start (or from nothing, or only from the parent's end) count
                int from = s != NONE ? s : e == NONE || t[4 * a + 3] == 0 ? mPadS + mS : NONE;
                if (!helper && c.getVisibility() != GONE && from != NONE) need = Math.max(need, from + len + mE + mPadE);
                lp.pos[a] = pos;
                lp.len[a] = len;
                mDone[i] = true;
                progress = true;
                for (int k = 0; k < n; k++) {
                    if (owner[k] != i) continue;
                    View v = getChildAt(k);
                    LayoutParams o = (LayoutParams) v.getLayoutParams();
                    o.pos[a] = pos + o.off[a];
                    o.len[a] = a == 0 ? v.getMeasuredWidth() : v.getMeasuredHeight();
                    mDone[k] = true;
                }
            }
            if (!waiting) return need;
            // Once forced, each view keeps only the constraints whose targets are already placed.
            // Views that constrain each other are therefore placed one after another, with none of
            // the chain spreading the library would apply.
            if (!progress) mForce = true; // a cycle or a missing target: place the rest without it
        }
    }

    // Coordinate of the start (or far) edge of a target on axis a: 0 = the parent; NONE if no such target.
    private int edge(int a, int id, boolean far) {
        if (id == 0) return far ? mSize - mPadE : mPadS;
        int j = id == -1 ? -1 : indexOfId(id);
        if (j < 0) return NONE;
        if (!mDone[j]) return mForce ? NONE : WAIT;
        LayoutParams t = (LayoutParams) getChildAt(j).getLayoutParams();
        return far ? t.pos[a] + t.len[a] : t.pos[a];
    }

    // Lines up the views referenced by a Flow left to right with its gap, wrapping past avail (-1: never);
    // stores their offsets and returns the size of their box.
    private int[] arrange(ConstraintHelper flow, int fi, int avail, int otherSpec, int[] owner) {
        ArrayList<View> row = new ArrayList<>();
        int x = 0, y = 0, rowH = 0, w = 0;
        for (int id : flow.mIds) {
            int k = indexOfId(id);
            if (k < 0 || owner[k] != fi || getChildAt(k).getVisibility() == GONE) continue;
            View v = getChildAt(k);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            int mh = lp.leftMargin + lp.rightMargin;
            v.measure(getChildMeasureSpec(avail < 0 ? FREE : MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST), mh,
                            lp.width == 0 ? LayoutParams.WRAP_CONTENT : lp.width),
                    getChildMeasureSpec(otherSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin,
                            lp.height == 0 ? LayoutParams.WRAP_CONTENT : lp.height));
            int vw = v.getMeasuredWidth() + mh;
            if (!row.isEmpty() && avail >= 0 && x + flow.mGap + vw > avail) {
                closeRow(row, y, rowH);
                y += rowH;
                x = 0;
                rowH = 0;
            }
            if (!row.isEmpty()) x += flow.mGap;
            lp.off[0] = x + lp.leftMargin;
            x += vw;
            w = Math.max(w, x);
            rowH = Math.max(rowH, v.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            row.add(v);
        }
        closeRow(row, y, rowH);
        return new int[] {w, y + rowH};
    }

    // Centres the views of a finished row vertically within it.
    private static void closeRow(ArrayList<View> row, int y, int rowH) {
        for (View v : row) {
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            lp.off[1] = y + lp.topMargin + (rowH - v.getMeasuredHeight() - lp.topMargin - lp.bottomMargin) / 2;
        }
        row.clear();
    }

    private int indexOfId(int id) {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i).getId() == id) return i;
        return -1;
    }

    private static int exact(int size) {
        return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            c.layout(lp.pos[0], lp.pos[1], lp.pos[0] + c.getMeasuredWidth(), lp.pos[1] + c.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        // app:layout_constraint<X> names; X at index k fills targets[k % 8]
        private static final String[] SIDES = {"Start_toStartOf", "Start_toEndOf", "End_toStartOf", "End_toEndOf",
                "Top_toTopOf", "Top_toBottomOf", "Bottom_toTopOf", "Bottom_toBottomOf",
                "Left_toLeftOf", "Left_toRightOf", "Right_toLeftOf", "Right_toRightOf"};
        /** Guideline position as a fraction of the parent's width (vertical) or height (horizontal); -1 = unset. */
        public float guidePercent = -1;
        /** Guideline orientation: 0 horizontal, 1 vertical. */
        public int orientation = -1;
        // target ids of start-start, start-end, end-start, end-end, top-top, top-bottom, bottom-top,
        // bottom-bottom: 0 = parent, -1 = none
        final int[] targets = {-1, -1, -1, -1, -1, -1, -1, -1};
        final int[] pos = new int[2], len = new int[2], off = new int[2]; // off: place inside a Flow

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name.equals("layout_constraintGuide_percent")) guidePercent = attrs.getAttributeFloatValue(i, -1);
                else if (name.equals("orientation")) orientation = attrs.getAttributeIntValue(i, -1);
                else if (name.startsWith("layout_constraint")) {
                    // Any constraint attribute outside these twelve is ignored here, for example
                    // bias, baseline, dimension ratio and min/max sizes. The library honours them,
                    // so here a view constrained on both sides is always centred.
                    int k = Arrays.asList(SIDES).indexOf(name.substring(17));
                    // "@id/x" arrives as a reference, "parent" as the enum value 0
                    if (k >= 0) targets[k % 8] = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
