/*
 * Interface for objects that expose a FunctionBase delegate through one getter.
 */
package kotlin.jvm.internal;

import function.FunctionBase;

public interface FunctionDelegateHolder {
	FunctionBase getFunctionDelegate();
}
