/*
 * A Throwable carrying an integer ErrorCode and its own Message; getMessage returns that field
 * instead of Throwable's message. Within this package, the name Exception refers to this class.
 */
package mobi.ixlato.network.v1.model;

public class Exception extends Throwable {
    private int ErrorCode;
    private  String Message;

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
