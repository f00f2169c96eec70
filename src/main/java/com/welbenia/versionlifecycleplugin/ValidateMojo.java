/*
 * Maven goal validate that fails the build when uncommitted changes are found, unless the check is
 * switched off.
 */
package com.welbenia.versionlifecycleplugin;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;

@Mojo(name = "validate")
public class ValidateMojo extends AbstractVersionMojo {

  @Parameter(
      name = "checkForUncommittedChanges",
      defaultValue = "true",
      property = "version.checkForUncommittedChanges"
  )
  private boolean checkForUncommittedChanges;

  public void execute() throws MojoExecutionException {
    // With the flag false, && short-circuits, so hasUncommittedChanges is never called and the
    // goal does nothing.
    if (checkForUncommittedChanges && hasUncommittedChanges()) {
      throw new MojoExecutionException("There are uncommitted changes");
    }
  }
}
