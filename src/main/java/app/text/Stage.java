package app.text;

/**
 * Five stages whose ordinals follow declaration order, from beforeYouStart at 0 to afterTheEnd at
 * 4.
 */
public enum Stage {
    beforeYouStart,
    start,
    middle,
    end,
    afterTheEnd
}
