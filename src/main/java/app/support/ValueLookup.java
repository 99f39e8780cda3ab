/*
 * Maps a zero-based ordinal to its value in 1 to 6: for example, input 2 finds the value 3 and
 * returns it, while any input outside 0 to 5 returns 1.
 */
package app.support;

final class ValueLookup {
   static int mapIndex(int index) {
      int[] values = new int[]{1, 2, 3, 4, 5, 6};
      int count = values.length;
      int position = 0;

      while(true) {
         if(position < count) {
            int value = values[position];
            int ordinal = value - 1;
            if(value == 0) {
               throw new NullPointerException();
            }

            if(ordinal != index) {
               ++position;
               continue;
            }

            index = value;
         } else {
            index = 1;
         }

         return index;
      }
   }
}
