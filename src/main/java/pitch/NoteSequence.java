/*
 * Holds an ordered list of note spans with a count. Equality, hashing and matches all go by the
 * list alone, so the count never affects comparison.
 */
package pitch;

import java.util.ArrayList;
import java.util.List;

public final class NoteSequence
{
    public NoteSequence( final List<NoteSpan> notes, final int count )
    {
        // Copies the list, so later changes to the caller's list do not reach this sequence.
        this.notes = new ArrayList<>( notes );
        this.count = count;
    }

    public List<NoteSpan> getNotes()
    {
        return notes;
    }

    public int getCount()
    {
        return count;
    }

    public boolean matches( final List<NoteSpan> spans )
    {
        // Order-sensitive: the same spans in another order do not match.
        return notes.equals( spans );
    }

    @Override
    public int hashCode()
    {
        return notes.hashCode();
    }

    @Override
    public boolean equals( final Object o )
    {
        if ( !( o instanceof NoteSequence ) )
        {
            return false;
        }

        final NoteSequence other = (NoteSequence)o;
        return notes.equals( other.notes );
    }

    @Override
    public String toString()
    {
        return "{ " + notes + " }";
    }

    public final List<NoteSpan> notes;
    public final int count;
}
