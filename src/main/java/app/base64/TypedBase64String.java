/*
 * Base64 text that compares equal only to other instances of this subclass; of maps null to null,
 * where the constructor would throw.
 */
package app.base64;

public class TypedBase64String extends Base64String
{
  public TypedBase64String(String value)
  {
    super(value);
  }

  public static TypedBase64String of(String value)
  {
    if (value == null)
      return null;
    return new TypedBase64String(value);
  }

  @Override
  public boolean equals(Object other)
  {
    return ((other != null) && ((other instanceof TypedBase64String)) && (super.toString().equals(other.toString())));
  }
}
