package com.valtaza.guesstv.lib.module.constant;

/**
 * The two guessing games: the show from a picture, the actor from a picture.
 */
public enum GuessType {
    /**
     * GtOptionGenerator uses tv.json levels for TV and actor.json levels otherwise.
     */
    TV,
    ACTOR
}
