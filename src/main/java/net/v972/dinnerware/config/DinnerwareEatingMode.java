/*
 * Lists the three ways a plate chooses which slot a click eats from.
 */
package net.v972.dinnerware.config;

public enum DinnerwareEatingMode {
    QUEUE, ROUND_ROBIN, AIMING
}
