/*
 * Stand-in for the ad SDK's ad configuration store, under the short name the app uses. The app
 * only creates it for its Koin module and calls nothing on it.
 */
package ads;

public class AdConfigStore {
}
