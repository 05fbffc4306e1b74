/*
 * Value triple of start and end data characters plus a finder-pattern tag, compared field by
 * field; a null end marks an open span.
 */
package pitch;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;
import java.util.Objects;

public final class NoteSpan
{
    public NoteSpan( final DataCharacter start, final DataCharacter end, final FinderPattern tag )
    {
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public FinderPattern getTag()
    {
        return tag;
    }

    public DataCharacter getStart()
    {
        return start;
    }

    public DataCharacter getEnd()
    {
        return end;
    }

    public boolean isOpenEnded()
    {
        return end == null;
    }

    @Override
    public int hashCode()
    {
        // XOR of the three null-safe hashes; null fields add 0, and swapping start and end gives
        // the same hash though equals tells them apart.
        return Objects.hashCode( start ) ^ Objects.hashCode( end ) ^ Objects.hashCode( tag );
    }

    @Override
    public boolean equals( final Object o )
    {
        if ( !( o instanceof NoteSpan ) )
        {
            return false;
        }

        final NoteSpan other = (NoteSpan)o;
        return Objects.equals( start, other.start ) &&
            Objects.equals( end, other.end ) &&
            Objects.equals( tag, other.tag );
    }

    @Override
    public String toString()
    {
        // A null tag prints as null; otherwise the tag's value is shown, not the pattern itself.
        return "[ " + start + " , " + end + " : " + ( tag == null ? "null" : tag.getValue() ) + " ]";
    }

    public final DataCharacter start;
    public final DataCharacter end;
    public final FinderPattern tag;
}
