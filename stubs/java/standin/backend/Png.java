// Part of the stand-in for the app's server (see BackendServer): writes a small one-colour PNG, the
// picture the stand-in serves for its banners, tiles and other seeded images.
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {

    private Png() {
    }

    /**
     * An RGB image of width x height filled with one colour (0xRRGGBB), with a darker band along
     * the bottom so that it reads as a picture.
     */
    static byte[] solid(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
            int band = Math.max(1, height / 5);
            for (int y = 0; y < height; y++) {
                raw.write(0); // filter: none
                boolean dark = y >= height - band;
                for (int x = 0; x < width; x++) {
                    raw.write(dark ? r / 2 : r);
                    raw.write(dark ? g / 2 : g);
                    raw.write(dark ? b / 2 : b);
                }
            }
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
                raw.writeTo(z);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.writeByte(8);  // bit depth
            h.writeByte(2);  // colour type RGB
            h.writeByte(0);
            h.writeByte(0);
            h.writeByte(0);
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", packed.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A colour picked from a name, so that each image name keeps its own colour.
     */
    static int colourOf(String name) {
        int[] palette = {0x2f80ed, 0x27ae60, 0xf2994a, 0xeb5757, 0x9b51e0, 0x219653, 0x56ccf2, 0xf2c94c};
        return palette[Math.floorMod(name.hashCode(), palette.length)];
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
