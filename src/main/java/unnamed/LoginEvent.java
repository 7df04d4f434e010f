package unnamed;

/** EventBus event: the user's login state changed; the type says how. */
public class LoginEvent {

    /**
     * The type is fixed when the event is built, so one instance can go to every subscriber.
     */
    private final int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
