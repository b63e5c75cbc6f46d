/*
 * Holds one bookmark as a fixed id, a page number and four required text fields, with equality,
 * hashing and text form all built from those six values, so two bookmarks with the same values
 * count as the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Bookmark {
   public final int id;

   /**
    * Unlike id, this and the string fields can be reassigned, which changes equals and hashCode
    * for an object already stored in a hash-based collection.
    */
   public int pageNumber;

   public String surahNo;

   public String surahName;

   public String paraName;

   public String dateTime;

   /**
    * Each of the four strings is checked before assignment, and a null makes the constructor
    * throw, so hashCode can call hashCode on them without a null check.
    */
   public Bookmark(int id, int pageNumber, String surahNo, String surahName, String paraName, String dateTime) {
      Intrinsics.checkNotNullParameter(surahNo, "");
      Intrinsics.checkNotNullParameter(surahName, "");
      Intrinsics.checkNotNullParameter(paraName, "");
      Intrinsics.checkNotNullParameter(dateTime, "");
      this.id = id;
      this.pageNumber = pageNumber;
      this.surahNo = surahNo;
      this.surahName = surahName;
      this.paraName = paraName;
      this.dateTime = dateTime;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Bookmark)) {
         return false;
      } else {
         Bookmark other = (Bookmark)o;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (this.id != other.id) {
            return false;
         } else if (this.pageNumber != other.pageNumber) {
            return false;
         } else if (!Intrinsics.areEqual(this.surahNo, other.surahNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.surahName, other.surahName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paraName, other.paraName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dateTime, other.dateTime);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the same six fields with multiplier 31, so equal bookmarks get equal hashes; id=1,
      // page=2, all string hashes 0 gives 30476193.
      return
              (((((Integer.hashCode(this.id) * 31
                      + Integer.hashCode(this.pageNumber)) * 31
                      + this.surahNo.hashCode()) * 31
                      + this.surahName.hashCode()) * 31
                      + this.paraName.hashCode()) * 31
                      + this.dateTime.hashCode()
      );
   }

   @Override
   public final String toString() {
      return "Bookmark(id="
              + this.id
              + ", pageNumber="
              + this.pageNumber
              + ", surahNo="
              + this.surahNo
              + ", surahName="
              + this.surahName
              + ", paraName="
              + this.paraName
              + ", dateTime="
              + this.dateTime
              + ")";
   }
}
