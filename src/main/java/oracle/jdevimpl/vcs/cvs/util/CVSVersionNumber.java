package oracle.jdevimpl.vcs.cvs.util;

import java.util.Arrays;

import oracle.jdevimpl.vcs.util.DelimitedStrings;

/**
 *
 * 
 * This class will normalize a version number.
 * It is assumed that the version number is made up of numbers
 * separated by the given delimiters.
 *
 */

public class CVSVersionNumber implements Comparable
{

  /**
   * Changed in place by the increment, decrement and set methods. An instance used as a map key or
   * kept in a sorted collection must not be changed there.
   */
  private final int[] m_parts;
  private final char m_delimiter;

  private CVSVersionNumber(int[] parts, char delimiter)
  {
    m_parts = parts;
    m_delimiter = delimiter;
  }

  /**
   * This method parses the passed in string as a CVSVersionNumber
   * that may be manipulated by the methods of this class.
   * If an error is detected when parsing the numeric fields
   * of the number string, <code>NumberFormatException</code>
   * will be thrown.
   *
   * @param number the version number to parse; its sections
   * are delimited by the delimiters specified by the
   * <code>delimiters</code> parameter.
   * @param delimiters the delimiters that delimit the different sections
   * of the version number; the first one is used when formatting.
   *
   * @return A version number class that may be manipulated by this class.
   *
   * @throws NumberFormatException if the passed in arguments
   * cannot be parsed.
   *
   */
  public static final CVSVersionNumber createVersionNumber(
            String number, String delimiters) throws NumberFormatException
  {
    // For example, "1.2.3" with "." gives [1, 2, 3]. Integer.parseInt throws NumberFormatException
    // for a piece that is empty, not numeric, or outside int range.
    DelimitedStrings ds = new DelimitedStrings(delimiters, null);
    String[] strings = ds.parse(number);
    int[] parts = new int[strings.length];
    for (int i = 0; i < strings.length; i++)
    {
      parts[i] = Integer.parseInt(strings[i]);
    }
    // Only the first delimiter is kept. An empty delimiters string fails here with
    // StringIndexOutOfBoundsException if parsing got this far.
    return new CVSVersionNumber(parts, delimiters.charAt(0));
  }

  /**
   * Increments the version number represented by this class.
   * If the version number contained in this class is:
   * <br><br><code>[ 4, 5, 6 ]</code>
   * <br><br> and <code>partNumber</code> is equal to <code>1</code>
   * then the new version number will turn out to be:
   * <br><br><code>[ 4, 6, 6 ]</code>.
   *
   * @param partNumber the location within the version number
   * to modify
   *
   */
  public void incrementVersion(int partNumber)
  {
    // An out-of-range part is ignored silently. There is no carry, so 9 becomes 10.
    if (partNumber < 0 || partNumber >= m_parts.length)
    {
      return;
    }
    m_parts[partNumber] = m_parts[partNumber] + 1;
  }

  /**
   * Decrements the version number represented by this class.
   * If the version number contained in this class is:
   * <br><br><code>[ 4, 5, 6 ]</code>
   * <br><br> and <code>partNumber</code> is equal to <code>1</code>
   * then the new version number will turn out to be:
   * <br><br><code>[ 4, 4, 6 ]</code>.
   *
   * @param partNumber the location within the version number
   * to modify
   *
   */
  public void decrementVersion(int partNumber)
  {
    if (partNumber < 0 || partNumber >= m_parts.length)
    {
      return;
    }
    // There is no lower bound, so 0 becomes -1.
    m_parts[partNumber] = m_parts[partNumber] - 1;
  }

  /**
   * This method can be used to set the integer value of the
   * field specified by <code>partNumber</code>.
   *
   * @param partNumber the location within the version number
   * to modify.
   */
  public void setVersionValue(int partNumber, int version)
  {
    if (partNumber < 0 || partNumber >= m_parts.length)
    {
      return;
    }
    m_parts[partNumber] = version;
  }

  /**
   * This method retrieves the value found at the specified position,
   * or 0 (zero) if the position is out of range.
   *
   *  @param partNumber the location within the version number
   * to read.
   */
  public int getVersionValue(int partNumber)
  {
    if (partNumber < 0 || partNumber >= m_parts.length)
    {
      // Reading past the end reads like a trailing zero; [1, 2] gives 0 for part 5.
      return 0;
    }
    return m_parts[partNumber];
  }

  /**
   * This method will compare the two version numbers with respect
   * to their numeric ordering, part by part.
   * <br><br>
   * <code>
   * [1, 0] < [1, 0, 1]
   * [1, 0] < [2, 0, 1]
   * </code>
   * <br>
   * <code>
   * [1, 3, 15] > [1, 1]
   * </code>
   * <br>
   * <code>
   * [1, 3, 15] > [1, 0, 1]
   * </code>
   * <br>
   * <code>
   * [1, 0, 0, 3] < [1, 0, 0, 3, 4]
   * </code>
   * <br><br>
   *
   * @return the numeric difference of the first different part
   * found after comparing version parts together or, if all common
   * parts are equal, the difference in the number of parts.
   * If the value returned is negative, then this version number
   * comes before the compared one. If the value returned is
   * positive, then this version number comes after the compared
   * version number, and if zero, then they are the same.
   *
   */
  public int compareTo(Object o)
  {
    // Throws ClassCastException for other types.
    CVSVersionNumber other = (CVSVersionNumber)o;

    int result;
    for (int i = 0, n = Math.min(m_parts.length, other.m_parts.length); i < n; i++)
    {
      // For example, [1, 3, 15] against [1, 1] returns 3 - 1 = 2 at part 1.
      result = m_parts[i] - other.m_parts[i];
      if (result != 0)
      {
        return result;
      }
    }

    // For example, [1, 0, 0, 3] against [1, 0, 0, 3, 4] returns 4 - 5 = -1. [1, 0] and [1, 0, 0]
    // differ too, so zero means the same parts, as in equals.
    return m_parts.length - other.m_parts.length;
  }

  /**
   * This method will compare the two version numbers. The two CVSVersionNumbers
   * are considered equal iff they are exactly the same.
   *
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof CVSVersionNumber))
    {
      return false;
    }
    CVSVersionNumber other = (CVSVersionNumber)o;
    if (m_parts.length != other.m_parts.length)
    {
      return false;
    }
    for (int i = 0; i < m_parts.length; i++)
    {
      if (m_parts[i] != other.m_parts[i])
      {
        return false;
      }
    }
    return true;
  }

  public int hashCode()
  {
    return Arrays.hashCode(m_parts);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_parts.length; i++)
    {
      if (i != 0)
      {
        // Output uses the stored delimiter and plain integers, so "01-2" parsed with "-." prints
        // as "1-2", and with ".-" as "1.2".
        sb.append(m_delimiter);
      }
      sb.append(Integer.toString(m_parts[i]));
    }
    return sb.toString();
  }
}
