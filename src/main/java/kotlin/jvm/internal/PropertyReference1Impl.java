/*
 * Concrete one-argument property reference whose two-argument constructor fixes the receiver to
 * NO_RECEIVER and the owner class to SupportSQLiteDatabase.
 */
package kotlin.jvm.internal;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class PropertyReference1Impl extends PropertyReference1Base {
  public PropertyReference1Impl(String name, String signature) {
    super(CallableReference.NO_RECEIVER, SupportSQLiteDatabase.class, name, signature, 0);
  }

  public PropertyReference1Impl(Object receiver, Class<?> owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public Object get(Object receiver) {
    // get never returns a value: after getGetter runs, throw null raises a NullPointerException.
    getGetter();
    throw null;
  }
}
