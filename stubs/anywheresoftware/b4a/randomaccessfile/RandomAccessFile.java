// Replaces B4A's RandomAccessFile library: numbers read and written at byte positions of a file.
package anywheresoftware.b4a.randomaccessfile;

import java.io.File;
import java.io.IOException;

public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new File(dir, fileName), readOnly ? "r" : "rw");
	}

	/** Writes value as 4 bytes at position. */
	public void WriteInt(int value, long position) throws IOException {
		file.seek(position);
		file.writeInt(value);
	}

	public int ReadInt(long position) throws IOException {
		file.seek(position);
		return file.readInt();
	}

	public void Close() throws IOException {
		file.close();
	}
}
