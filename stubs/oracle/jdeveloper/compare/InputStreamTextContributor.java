// Stands in for the IDE host's class oracle.jdeveloper.compare.InputStreamTextContributor: compares the text read from a stream.
package oracle.jdeveloper.compare;

import java.io.IOException;
import java.io.InputStream;

import oracle.javatools.compare.CompareContributor;

public class InputStreamTextContributor extends CompareContributor
{
  private PatchCompareDescriptor _patchDescriptor;

  /** Reads the whole stream now; a null encoding is the platform's. */
  public InputStreamTextContributor(InputStream in, String encoding, String shortLabel,
                                    String longLabel, String suffix) throws IOException
  {
    super(readText(in, encoding), shortLabel);
  }

  public PatchCompareDescriptor getPatchDescriptor()
  {
    return _patchDescriptor;
  }

  public void setPatchDescriptor(PatchCompareDescriptor descriptor)
  {
    _patchDescriptor = descriptor;
  }
}
