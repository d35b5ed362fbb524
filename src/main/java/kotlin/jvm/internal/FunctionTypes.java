/*
 * Checks at runtime that an object is a two-argument function and throws a ClassCastException with
 * a readable message when it is not. checkFunction2 reads an arity and then uses throwClassCast,
 * which builds the message and passes the exception to Intrinsics.sanitizeStackTrace before
 * throwing.
 */
package kotlin.jvm.internal;

import function.FunctionBase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import util.ListHelper;

public abstract class FunctionTypes {
	public static void checkFunction2(Object function) {
		// Null passes, and any object that is not a FunctionBase fails. Otherwise the arity comes
		// from ArityFunction.getArity when available, or else from the first matching Function0 to
		// Function22 interface, or -1 when none match; any arity other than 2 fails. A
		// FunctionBase that implements only Function1 gives 1 and throws, and an ArityFunction's
		// own arity wins even when it also implements Function2.
		if (function != null && (!(function instanceof FunctionBase) || (function instanceof ArityFunction ? ((ArityFunction) function).getArity()
				: function instanceof Function0 ? 0
				: function instanceof Function1 ? 1
				: function instanceof Function2 ? 2
				: function instanceof Function3 ? 3
				: function instanceof Function4 ? 4
				: function instanceof Function5 ? 5
				: function instanceof Function6 ? 6
				: function instanceof Function7 ? 7
				: function instanceof Function8 ? 8
				: function instanceof Function9 ? 9
				: function instanceof Function10 ? 10
				: function instanceof Function11 ? 11
				: function instanceof Function12 ? 12
				: function instanceof Function13 ? 13
				: function instanceof Function14 ? 14
				: function instanceof Function15 ? 15
				: function instanceof Function16 ? 16
				: function instanceof Function17 ? 17
				: function instanceof Function18 ? 18
				: function instanceof Function19 ? 19
				: function instanceof Function20 ? 20 : function instanceof Function21 ? 21 : function instanceof Function22 ? 22 : -1) != 2)) {
			throwClassCast(function, "kotlin.jvm.functions.Function2");
			// throwClassCast always throws, so this line is never reached; it ends the branch for
			// the compiler.
			throw null;
		}
	}

	public static void throwClassCast(Object object, String expectedType) {
		// A null object is named by the literal text "null" in the message.
		String name = object == null ? "null" : object.getClass().getName();
		ClassCastException e = new ClassCastException(ListHelper.concat(name, " cannot be cast to ", expectedType));
		Intrinsics.sanitizeStackTrace(e, FunctionTypes.class.getName());
		throw e;
	}
}
