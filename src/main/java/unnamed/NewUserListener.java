/*
 * Receives the answer to whether the current user is new, as one boolean.
 */
package unnamed;

public interface NewUserListener {

    void onResult(boolean isNewUser);
}
