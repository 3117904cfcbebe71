/*
 * Stand-in for the library type under the short name s3.a_2 that app.storage.CacheStrategyFactory
 * hands out (its three cache strategies implement it). No caller calls a member of it.
 */
package s3;

public interface a_2 {
}
