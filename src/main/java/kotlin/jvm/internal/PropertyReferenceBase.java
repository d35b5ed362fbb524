/*
 * Property reference that implements both the read-only and mutable one-argument property views
 * and returns itself from computeReflected. invoke forwards to get, and getDelegate, getGetter and
 * getSetter go through getReflected cast to KProperty1. getGetter and getSetter call the reflected
 * accessor only for its effect and return null, and the two bridge methods call them and return
 * null too.
 */
package kotlin.jvm.internal;

import reflection.KCallable;
import reflection.KMutableProperty0Setter;
import reflection.KMutableProperty1;
import reflection.KMutableProperty1Setter;
import reflection.KProperty0Getter;
import reflection.KProperty1;
import reflection.KProperty1Getter;

public abstract class PropertyReferenceBase extends PropertyReference implements KProperty1, KMutableProperty1 {
  public PropertyReferenceBase(Object owner, Class<?> klass, String name, String signature, int flags) {
    super(owner, klass, name, signature, flags);
  }

  @Override
  public KCallable computeReflected() {
    return this;
  }

  @Override
  public Object getDelegate(Object instance) {
    // Fails with ClassCastException if getReflected returns something that is not a KProperty1.
    return ((KProperty1)getReflected()).getDelegate(instance);
  }

  public KProperty0Getter getGetterBridge() {
    getGetter();
    return null;
  }

  public KMutableProperty0Setter getSetterBridge() {
    getSetter();
    return null;
  }

  @Override
  public Object invoke(Object receiver) {
    // The call form of the reference reads the property of the given receiver.
    return get(receiver);
  }

  @Override
  public KProperty1Getter getGetter() {
    ((KProperty1)getReflected()).getGetter();
    return null;
  }

  @Override
  public KMutableProperty1Setter getSetter() {
    ((KProperty1)getReflected()).getSetter();
    return null;
  }
}
