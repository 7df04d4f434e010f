package unnamed

/** A running countdown of [com.renrilin.stepward.base.utils.Timer.startCountdown]; cancel it to stop. */
typealias TimerHandle = kotlinx.coroutines.Job
