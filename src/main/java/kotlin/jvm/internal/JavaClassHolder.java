/*
 * Declaration container that also exposes an associated Java Class.
 */
package kotlin.jvm.internal;

import reflection.KDeclarationContainer;

public interface JavaClassHolder extends KDeclarationContainer {
	Class<?> getJavaClass();
}
