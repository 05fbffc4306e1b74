/*
 * Empty final marker class with no data, so only its type carries meaning.
 */
package com.privira.base.model;

public final class MarketTriggerMessage {
}
