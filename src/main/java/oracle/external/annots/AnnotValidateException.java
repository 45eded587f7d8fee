/*
 * Checked exception raised when an annotation fails validate(); each throw in these classes uses
 * the no-argument constructor, so no message or cause is attached.
 */
package oracle.external.annots;

public class AnnotValidateException extends Exception
{
    public AnnotValidateException(Throwable throwable)
    {
        super(throwable);
    }

    public AnnotValidateException(String string, Throwable throwable)
    {
        super(string, throwable);
    }

    public AnnotValidateException(String string)
    {
        super(string);
    }

    public AnnotValidateException()
    {
        super();
    }

   
}
