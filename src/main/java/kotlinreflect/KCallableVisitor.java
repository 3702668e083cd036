package kotlinreflect;

import common.VisitorData;
import descriptors.ConstructorDesc;
import descriptors.FunctionDesc;
import descriptors.PropertyDesc;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import visitors.DescriptorVisitorBase;

/**
 * Turns function and property descriptors into callable references on the given container.
 */
public final class KCallableVisitor extends DescriptorVisitorBase {
   public final KDeclarationContainerImpl container;

   @Override
   public Object visitFunction(FunctionDesc descriptor, Object data) {
      // The generic visit methods cast data to VisitorData and delegate to the typed versions.
      return this.visitFunctionDescriptor(descriptor, (VisitorData)data);
   }

   public CallableRef visitFunctionDescriptor(FunctionDesc descriptor, VisitorData data) {
      return new FunctionRef(this.container, descriptor);
   }

   @Override
   public Object visitConstructor(ConstructorDesc descriptor, Object data) {
      return this.visitConstructorDescriptor(descriptor, (VisitorData)data);
   }

   public CallableRef visitConstructorDescriptor(ConstructorDesc descriptor, VisitorData data) {
      // Constructors are rejected; reaching one here throws with the descriptor in the message.
      throw new IllegalStateException("No constructors should appear in this scope: " + descriptor);
   }

   @Override
   public Object visitProperty(PropertyDesc descriptor, Object data) {
      return this.visitPropertyDescriptor(descriptor, (VisitorData)data);
   }

   public CallableRef visitPropertyDescriptor(PropertyDesc descriptor, VisitorData data) {
      return KDeclarationContainerImpl.a(this.container, descriptor);
   }

   public KCallableVisitor(KDeclarationContainerImpl container) {
      super();
      this.container = container;
   }
}
