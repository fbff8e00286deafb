/**
 * Server reply: the echoed opcode, a status (0 for success, -1 for a local I/O failure) and an
 * error text that is null on success.
 */
public final class Response {
    public final int opcode;
    public final byte status;
    private final String errorText;

    Response(int opcode, byte status, String errorText) {
        this.opcode = opcode;
        this.status = status;
        this.errorText = errorText;
    }

    public String getErrorText() {
        return errorText;
    }
}
