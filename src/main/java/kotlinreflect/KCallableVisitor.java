/*
 * Turns Kotlin declaration descriptors into reflection callables that belong to one
 * KDeclarationContainerImpl. Each Object-typed visit override casts its data to Unit and calls a
 * typed overload. Functions become KFunctionImpl, properties map to one of six property classes by
 * mutability and receiver count, and constructors throw IllegalStateException. Other descriptor
 * kinds fall to the superclass.
 */
package kotlinreflect;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;

public final class KCallableVisitor extends DeclarationDescriptorVisitorEmptyBodies {
   /**
    * Container passed to every callable this visitor creates; set once in the constructor.
    */
   public final KDeclarationContainerImpl container;

   @Override
   public Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data) {
      // The generic visit methods cast data to Unit and delegate to the typed versions.
      return this.visitFunctionDescriptor(descriptor, (Unit)data);
   }

   /**
    * Builds a new KFunctionImpl on each visit; nothing is cached here.
    */
   public KCallableImpl<?> visitFunctionDescriptor(FunctionDescriptor descriptor, Unit data) {
      return new KFunctionImpl(this.container, descriptor);
   }

   @Override
   public Object visitConstructorDescriptor(ConstructorDescriptor descriptor, Object data) {
      return this.visitConstructorDescriptor(descriptor, (Unit)data);
   }

   public KCallableImpl<?> visitConstructorDescriptor(ConstructorDescriptor descriptor, Unit data) {
      // A constructor reaching this visitor is an error, and the message names the descriptor.
      throw new IllegalStateException("No constructors should appear in this scope: " + descriptor);
   }

   @Override
   public Object visitPropertyDescriptor(PropertyDescriptor descriptor, Object data) {
      return this.visitPropertyDescriptor(descriptor, (Unit)data);
   }

   public KCallableImpl<?> visitPropertyDescriptor(PropertyDescriptor descriptor, Unit data) {
      // One property class per receiver count (dispatch and extension receivers), mutable for var.
      int receiverCount = (descriptor.getDispatchReceiverParameter() != null ? 1 : 0)
              + (descriptor.getExtensionReceiverParameter() != null ? 1 : 0);
      // A var picks the mutable class for the same receiver count, so a var with both a dispatch
      // and an extension receiver gives KMutableProperty2Impl, while a top-level val gives
      // KProperty0Impl.
      if (descriptor.isVar()) {
         switch (receiverCount) {
            case 0: return new KMutableProperty0Impl(this.container, descriptor);
            case 1: return new KMutableProperty1Impl(this.container, descriptor);
            case 2: return new KMutableProperty2Impl(this.container, descriptor);
         }
      } else {
         switch (receiverCount) {
            case 0: return new KProperty0Impl(this.container, descriptor);
            case 1: return new KProperty1Impl(this.container, descriptor);
            case 2: return new KProperty2Impl(this.container, descriptor);
         }
      }
      throw new IllegalStateException("Unsupported property: " + descriptor);
   }

   public KCallableVisitor(KDeclarationContainerImpl container) {
      super();
      this.container = container;
   }
}
