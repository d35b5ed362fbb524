/*
 * Function reference base that always passes NO_RECEIVER, so it is never bound.
 */
package kotlin.jvm.internal;

public abstract class NoReceiverFunctionReference extends FunctionReference {
  public NoReceiverFunctionReference(String name, String signature) {
    super(CallableReference.NO_RECEIVER, name, signature);
  }
}
