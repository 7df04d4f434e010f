package unnamed;

/** An EventBus event. */
public class StepDialogEvent {
}
