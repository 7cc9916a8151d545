/*
 * Four enum constants naming the screen edges, with no other state or behavior.
 */
package com.tmall.net.simonvt.menudrawer;

/**
 * The edge of the screen the drawer's menu comes from.
 */
public enum Position {
    LEFT, TOP, RIGHT, BOTTOM
}
