/*
 * Parses application information table sections into metadata entries. Each entry pairs an
 * application control code with a URL joined from a transport-protocol base and a location path.
 * decode checks the table id byte, then parseAppInfoTable walks the header, each application and
 * its descriptors by their declared lengths. Returns null when no application yields both URL
 * parts.
 */
package metadata.dvb;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.ParsableBitArray;

import java.nio.charset.StandardCharsets;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

public final class AppInfoTableParser extends SimpleMetadataDecoder {
    @Nullable
    public static Metadata parseAppInfoTable(ParsableBitArray reader) {
        // The reader starts at the array's first byte, so these 12 bits cover the table id already
        // checked in decode and the four bits after it.
        reader.skipBits(12);
        // Section length counts the bytes after this field; read at byte 3 with value 40, the loop
        // stops at byte 39.
        int sectionLength = reader.readBits(12);
        // The last 4 bytes of the section are not application entries
        int sectionEnd = reader.getBytePosition() + sectionLength - 4;
        reader.skipBits(44);
        // Skips the common descriptor loop by its 12-bit byte length.
        reader.skipBytes(reader.readBits(12));
        reader.skipBits(16);
        ArrayList arrayList = new ArrayList();
        while (reader.getBytePosition() < sectionEnd) {
            reader.skipBits(48);
            int controlCode = reader.readBits(8);
            String urlPath = null;
            reader.skipBits(4);
            int descriptorsLength = reader.readBits(12);
            int descriptorsEnd = reader.getBytePosition() + descriptorsLength;
            String urlBase = null;
            while (reader.getBytePosition() < descriptorsEnd) {
                int descriptorTag = reader.readBits(8);
                int descriptorLength = reader.readBits(8);
                int descriptorEnd = reader.getBytePosition() + descriptorLength;
                // Tag 2 carries the transport protocol, and only protocol 3 supplies a URL base.
                if (descriptorTag == 2) {
                    int protocolId = reader.readBits(16);
                    reader.skipBits(8);
                    if (protocolId == 3) {
                        while (reader.getBytePosition() < descriptorEnd) {
                            // When one descriptor holds several selectors, the last URL base read
                            // wins.
                            urlBase = reader.readBytesAsString(reader.readBits(8), StandardCharsets.US_ASCII);
                            int extensionCount = reader.readBits(8);
                            for (int i = 0; i < extensionCount; i++) {
                                reader.skipBytes(reader.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    // Tag 21 is read whole as the URL path.
                    urlPath = reader.readBytesAsString(descriptorLength, StandardCharsets.US_ASCII);
                }
                // Jumping to each declared end skips unread or unknown descriptor bytes and keeps
                // the loops aligned.
                reader.setPosition(descriptorEnd * 8);
            }
            reader.setPosition(descriptorsEnd * 8);
            // Applications missing either URL part are dropped.
            if (urlBase != null && urlPath != null) {
                arrayList.add(new AppInfoTable(controlCode, urlBase + urlPath));
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return new Metadata(arrayList);
    }

    @Override
    @Nullable
    public Metadata decode(MetadataInputBuffer metadataBuffer, ByteBuffer byteBuffer) {
        // Only sections with table id 116 are parsed
        return byteBuffer.get() == 116 ? parseAppInfoTable(new ParsableBitArray(byteBuffer.array(), byteBuffer.limit())) : null;
    }
}
