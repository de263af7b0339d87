package az.reseptron.patient.model.enums

/**
 * Order progress as the server names it ("orderType"). [statusPosition] is the step shown on the
 * track screen: in process, preparing, on the way, delivered.
 */
enum class OrderStatus(val statusPosition: Int) {
    IN_PROCESS(0),
    PREPARING(1),
    /**
     * READY shares step 1 with PREPARING, so both show the same step.
     */
    READY(1),
    ON_THE_WAY(2),
    DELIVERED(3)
}
