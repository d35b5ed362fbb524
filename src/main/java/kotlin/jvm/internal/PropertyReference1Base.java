/*
 * One-argument property reference that returns itself from computeReflected. invoke(receiver)
 * forwards to get, and getDelegate and getGetter go through getReflected with a cast to
 * KProperty1Base. getGetter and getGetterBridge call the getter only for its effect and return
 * null.
 */
package kotlin.jvm.internal;

import reflection.KCallable;
import reflection.KProperty0Getter;
import reflection.KProperty1Base;
import reflection.KProperty1Getter;

public abstract class PropertyReference1Base extends PropertyReference implements KProperty1Base {
  public PropertyReference1Base(Object receiver, Class<?> owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public KCallable computeReflected() {
    return this;
  }

  @Override
  public Object getDelegate(Object instance) {
    // Fails with ClassCastException if getReflected returns something other than a KProperty1Base.
    return ((KProperty1Base)getReflected()).getDelegate(instance);
  }

  public KProperty0Getter getGetterBridge() {
    getGetter();
    return null;
  }

  @Override
  public Object invoke(Object receiver) {
    return get(receiver);
  }

  @Override
  public KProperty1Getter getGetter() {
    ((KProperty1Base)getReflected()).getGetter();
    return null;
  }
}
