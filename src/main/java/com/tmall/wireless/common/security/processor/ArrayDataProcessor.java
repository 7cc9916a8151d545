/*
 * Rebuilds bytes from an input read as big-endian 32-bit ints. decode reads every whole int, and
 * decodeBlocks splits the ints after a two-int header into equal blocks. Each block is turned into
 * two parallel byte rows and walked by index, with output going to one stream. Any exception,
 * including for null or malformed input, makes decode return null.
 */
package com.tmall.wireless.common.security.processor;

import com.tmall.wireless.common.security.ITMDataProcessor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 数组解密处理方法
 *
 */
public class ArrayDataProcessor implements ITMDataProcessor {

    @Override
    public byte[] encode(byte[] data) {
        return null;
    }

    @Override
    public byte[] decode(byte[] data) {
        byte[] resultData;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // Trailing bytes that do not fill an int are ignored; 10 bytes give 2 ints.
            int allBlockCount = data.length / 4;

            int[] blistdata = new int[allBlockCount];

            for (int i = 0; i < blistdata.length; i++) {
                blistdata[i] = dataInputStream.readInt();
            }
            resultData = decodeBlocks(blistdata);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return resultData;
    }

    private byte[] decodeBlocks(int[] blistdata) {

        // 第二个int取反后的高16位为块数
        int blockCount = ((~blistdata[1]) >>> 16);

        // For 12 ints and 2 blocks, dataLen is 5, with blocks starting at indexes 2 and 7;
        // leftover ints past the last full block are unused.
        int dataLen = (blistdata.length - 2) / blockCount;

        List<int[]> blockList = new ArrayList<int[]>();

        for (int i = 0; i < blockCount; i++) {
            int[] oneBlockDatas = new int[dataLen];
            System.arraycopy(blistdata, dataLen * i + 2, oneBlockDatas, 0, oneBlockDatas.length);
            blockList.add(oneBlockDatas);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        for (int[] blocks : blockList) {
            // Row 0 holds the bytes that are written out; row 1 holds the index of the next
            // position to visit.
            byte[][] decodeOnce = new byte[2][blocks.length];

            for (int j = 0; j < blocks.length; j++) {
                int block = blocks[j];

                // Each int yields two bytes from bits 8-15 and 0-7; the casts drop bits above 15.
                if (j == 0) {
                    decodeOnce[0][j] = (byte) (block >>> 8);
                    decodeOnce[1][j] = (byte) (block & 0xFF);
                    decodeOnce[0][j] += (byte) (~(decodeOnce[1][j] & 0xFF));
                } else {
                    // Positions after the first swap which row takes the high byte on even
                    // indexes, then undo a subtraction, a complement and an offset of j - 1.
                    if (j % 2 == 0) {
                        decodeOnce[1][j] = (byte) (block >>> 8);
                        decodeOnce[0][j] = (byte) (block & 0xFF);
                    } else {
                        decodeOnce[0][j] = (byte) (block >>> 8);
                        decodeOnce[1][j] = (byte) (block & 0xFF);
                    }
                    decodeOnce[0][j] -= decodeOnce[1][j];
                    decodeOnce[1][j] = (byte) (~decodeOnce[1][j]);
                    decodeOnce[0][j] += (byte) (j - 1);
                }
            }
            // The walk starts at row0[0] + 1; if row0[0] is 2, it writes row0[3], then jumps to
            // the index in row1[3].
            int currentJ = decodeOnce[0][0];
            for (int i = 0; i < decodeOnce[0].length - 1; i++) {

                byte charData = decodeOnce[0][currentJ + 1];
                bos.write(charData);

                charData = decodeOnce[1][currentJ + 1];

                // A negative link ends the block; an index out of range throws and makes the whole
                // decode return null.
                if (charData < 0) {
                    break;
                } else {
                    currentJ = charData;
                }
            }
        }

        return bos.toByteArray();
    }

}
