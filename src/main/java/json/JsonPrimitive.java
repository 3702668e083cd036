/*
 * Wraps one JSON scalar, a Boolean, a Number or a String, and stores a Character as a
 * one-character String. Each getter converts the value to the type it asks for, parsing the text
 * form when no number is stored. equals and hashCode compare integral numbers as long, other
 * numbers as double, and anything else by the stored object's own equals.
 */
package json;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.internal.$Gson$Preconditions;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
   /**
    * isPrimitiveOrString checks a value's runtime class against each entry.
    */
   public static final Class<?>[] PRIMITIVE_AND_WRAPPER_TYPES;
   /**
    * Holds a Boolean, Number or String once setValue has run; assigning this public field directly
    * skips that type check.
    */
   public Object value;

   public JsonPrimitive(Boolean bool) {
      this.setValue(bool);
   }

   @Override
   public JsonPrimitive deepCopy() {
      return this;
   }

   @Override
   public boolean getAsBoolean() {
      // A non-Boolean value goes through Boolean.parseBoolean on its text, so a number such as 1
      // gives false.
      return this.isBoolean()?this.getAsBooleanWrapper().booleanValue():Boolean.parseBoolean(this.getAsString());
   }

   public void setValue(Object primitive) {
      // Characters become text, so 'a' and "a" behave the same afterwards.
      if(primitive instanceof Character) {
         char c = ((Character)primitive).charValue();
         this.value = String.valueOf(c);
      } else {
         // Any other type throws IllegalArgumentException, and a null argument throws
         // NullPointerException inside isPrimitiveOrString.
         $Gson$Preconditions.checkArgument(primitive instanceof Number || isPrimitiveOrString(primitive));
         this.value = primitive;
      }

   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && this.getClass() == obj.getClass()) {
         JsonPrimitive other = (JsonPrimitive)obj;
         if(this.value == null) {
            return other.value == null;
         } else if(isIntegral(this) && isIntegral(other)) {
            // Integral types of different widths compare by value, so Integer 5 equals Long 5L.
            return this.getAsNumber().longValue() == other.getAsNumber().longValue();
         } else if(this.value instanceof Number && other.value instanceof Number) {
            double a = this.getAsNumber().doubleValue();
            double b = other.getAsNumber().doubleValue();
            // NaN never equals itself under ==, so this test makes two NaN values equal.
            return a == b?true:Double.isNaN(a) && Double.isNaN(b);
         } else {
            // Integer 1 and the String "1" reach this line and are not equal.
            return this.value.equals(other.value);
         }
      } else {
         return false;
      }
   }

   @Override
   public long getAsLong() {
      return this.isNumber()?this.getAsNumber().longValue():Long.parseLong(this.getAsString());
   }

   @Override
   public int hashCode() {
      if(this.value == null) {
         return 31;
      } else {
         long l;
         if(isIntegral(this)) {
            l = this.getAsNumber().longValue();
            // Folds the high bits into the low ones as Long.hashCode does, so the equal values
            // Integer 5 and Long 5L hash alike.
            return (int)(l ^ l >>> 32);
         } else if(this.value instanceof Number) {
            l = Double.doubleToLongBits(this.getAsNumber().doubleValue());
            return (int)(l ^ l >>> 32);
         } else {
            return this.value.hashCode();
         }
      }
   }

   @Override
   public String getAsString() {
      return this.isNumber()?this.getAsNumber().toString():(this.isBoolean()?this.getAsBooleanWrapper().toString():(String)this.value);
   }

   public Boolean getAsBooleanWrapper() {
      return (Boolean)this.value;
   }

   public double getAsDouble() {
      return this.isNumber()?this.getAsNumber().doubleValue():Double.parseDouble(this.getAsString());
   }

   public Number getAsNumber() {
      // Stored text is wrapped so that "42" reads as 42 through the numeric getters; a Boolean
      // value makes this cast throw ClassCastException.
      return this.value instanceof String?new LazilyParsedNumber((String)this.value):(Number)this.value;
   }

   public boolean isBoolean() {
      return this.value instanceof Boolean;
   }

   public boolean isNumber() {
      return this.value instanceof Number;
   }

   public boolean isString() {
      return this.value instanceof String;
   }

   public JsonPrimitive(Number number) {
      this.setValue(number);
   }

   public static boolean isPrimitiveOrString(Object fieldValue) {
      if(fieldValue instanceof String) {
         return true;
      } else {
         Class fieldClass = fieldValue.getClass();
         Class[] types = PRIMITIVE_AND_WRAPPER_TYPES;
         int length = types.length;

         for(int i = 0; i < length; ++i) {
            Class standardPrimitive = types[i];
            if(standardPrimitive.isAssignableFrom(fieldClass)) {
               return true;
            }
         }

         return false;
      }
   }

   public JsonPrimitive(String string) {
      this.setValue(string);
   }

   public static boolean isIntegral(JsonPrimitive primitive) {
      if(!(primitive.value instanceof Number)) {
         return false;
      } else {
         Number number = (Number)primitive.value;
         // Float, Double and LazilyParsedNumber count as non-integral.
         return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
      }
   }

   @Override
   public int getAsInt() {
      // A stored Double 3.9 truncates to 3, while the text "3.9" makes Integer.parseInt throw.
      return this.isNumber()?this.getAsNumber().intValue():Integer.parseInt(this.getAsString());
   }

   static {
      PRIMITIVE_AND_WRAPPER_TYPES = new Class[]{Integer.TYPE, Long.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Byte.TYPE, Boolean.TYPE, Character.TYPE, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};
   }
}
