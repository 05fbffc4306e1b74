package pitch;

import com.google.zxing.common.BitArray;
import java.util.List;

public final class PitchSetEncoder
{
    /**
     * Packs pitches into 12 bits each, most significant bit first, and writes the first span's end
     * only. The list must be non-empty and its first span needs an end. Example: three spans with
     * the last one open give 3*2-1 = 5 pitches, minus 1 = 4, so 48 bits.
     */
    public static BitArray encode( final List<NoteSpan> delta )
    {
        // Determine number of pitches needed:
        //    two per span, except for the first span, whose start is not written
        final int pitchCount = delta.size() * 2 - 1;

        // If the last span is open, then an end pitch is not necessary
        final int encodePitchCount = ( delta.get( delta.size() - 1 )
                                           .getEnd() == null ) ? pitchCount - 1 : pitchCount;

        // Initialize 12 bits for each emitted pitch
        final BitArray output = new BitArray( encodePitchCount * 12 );

        // Current bit index
        int i = 0;

        // First span - only its end is written
        final int sbits = delta.get( 0 )
                               .getEnd()
                               .getValue();
        // The mask runs from 0x800 down to 0x001, so only the low 12 bits of getBits are written,
        // top bit at index i.
        for ( int idx = 0x800; idx != 0; idx >>= 1 )
        {
            if ( ( idx & sbits ) != 0 )
            {
                output.set( i );
            }
            i++;
        }

        // Remaining spans - start, and end if present
        for ( int l = 1; l < delta.size(); l++ )
        {
            final NoteSpan ns = delta.get( l );
            final int startBits = ns.getStart()
                                    .getValue();
            for ( int mask = 0x800; mask != 0; mask >>= 1 )
            {
                if ( ( mask & startBits ) != 0 )
                {
                    output.set( i );
                }
                i++;
            }


            if ( ns.getEnd() != null )
            {

                final int endBits = ns.getEnd()
                                      .getValue();
                for ( int mask = 0x800; mask != 0; mask >>= 1 )
                {
                    if ( ( mask & endBits ) != 0 )
                    {
                        output.set( i );
                    }
                    i++;
                }
            }
        }

        return output;
    }

    private PitchSetEncoder()
    {}
}
