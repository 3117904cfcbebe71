/*
 * The type app.storage.CacheStrategyFactory hands out: its three cache strategies implement it. No
 * caller calls a member of it.
 */
package app.storage;

/**
 * Declares no members, so any class can implement it without adding methods.
 */
public interface CacheStrategy {
}
